/*
 * Writes a PaymentMethod as a JSON object holding its paymentMethodType under the same key.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodSerializer {

    public static JSONObject serialize(PaymentMethod paymentMethod) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        return json;
    }
}
