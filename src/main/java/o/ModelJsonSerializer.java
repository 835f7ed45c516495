/*
 * Turns a PaymentModel into JSON by its runtime type, checked in the order PaymentMethod,
 * PaymentCard, PaymentMethodData; the first match picks the serializer, and null or any other type
 * yields an empty object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelJsonSerializer {
    public static JSONObject serialize(PaymentModel model) throws JSONException {
        JSONObject json = new JSONObject();

        if (model instanceof PaymentMethod) {
            json = PaymentMethodSerializer.serialize((PaymentMethod) model);
        } else if (model instanceof PaymentCard) {
            json = PaymentCardJson.toJson((PaymentCard) model);
        } else if (model instanceof PaymentMethodData) {
            json = PaymentMethodDataJsonWriter.toJson((PaymentMethodData) model);
        }

        return json;
    }
}
