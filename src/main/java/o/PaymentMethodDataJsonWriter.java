/*
 * Serializes a PaymentMethodData to a JSON object holding only its payment method type.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodDataJsonWriter {

  public static JSONObject toJson(PaymentMethodData data) throws JSONException {

    JSONObject object = new JSONObject();

    // With a null type, org.json's put removes the key instead of writing a JSON null.
    object.put("paymentMethodType",data.getPaymentMethodType()); 
    return object;

  }

}
