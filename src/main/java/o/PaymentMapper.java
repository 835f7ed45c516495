/*
 * Builds a Payment by copying amount, code and date from JSON as strings; the date is not parsed.
 */
package o;

import org.json.JSONObject;

public class PaymentMapper {
    
    public static Payment fromJson (JSONObject json) {
        Payment payment = new Payment();
        payment.setAmount(JsonFields.getString(json, "amount"));
        payment.setCode(JsonFields.getString(json, "code"));
        payment.setDate(JsonFields.getString(json, "date"));
        return payment;
    }
    
}
