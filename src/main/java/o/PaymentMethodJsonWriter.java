/*
 * Serializes a PaymentMethod's type, saved card code and last four digits into a new JSON object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodJsonWriter {
    public static JSONObject toJson(PaymentMethod paymentMethod) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("paymentMethodType", paymentMethod.getType());
        // put with a null value leaves the key out.
        json.put("savedCardCode", paymentMethod.getSavedCardCode());
        json.put("lastFour", paymentMethod.getLastFour());
        return json;
    }
}
