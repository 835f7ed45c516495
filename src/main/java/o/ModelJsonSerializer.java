package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelJsonSerializer {
    /**
     * The checks run in order and the first matching type wins. A null or unmatched model yields
     * an empty object.
     */
    public static JSONObject serialize(PaymentModel model) throws JSONException {
        JSONObject json = new JSONObject();

        if (model instanceof PaymentMethod) {
            json = PaymentMethodSerializer.serialize((PaymentMethod) model);
        } else if (model instanceof PaymentCard) {
            json = PaymentCardJson.serialize((PaymentCard) model);
        } else if (model instanceof PaymentMethodEntry) {
            json = PaymentMethodJsonWriter.serialize((PaymentMethodEntry) model);
        } else if (model instanceof StoredPaymentMethod) {
            json = PaymentMethodJsonWriter2.serialize((StoredPaymentMethod) model);
        }

        return json;
    }
}
