/*
 * Builds a PaymentConfig from JSON: it copies programType and label, then turns four arrays into
 * lists of item configs, payment method types, prices and card types, each element handled by its
 * own parser. The context and moneyBoxModel are only forwarded to ItemConfigParser.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentConfigParser {

    /**
     * jsonObject must not be null, since getString and optJSONArray are called on it directly.
     */
    public static PaymentConfig parse(JSONObject jsonObject, Context context, String moneyBoxModel) {
        PaymentConfig paymentConfig = new PaymentConfig();
        paymentConfig.setProgramType(JsonFields.getString(jsonObject, "programType"));
        paymentConfig.setLabel(JsonFields.getString(jsonObject, "label"));

        // optJSONArray gives null for a missing or non-array value; then, as for an empty array,
        // the list stays empty, so no setter ever gets null.
        JSONArray itemConfigsJsonArr = jsonObject.optJSONArray("itemConfigs");
        List<ItemConfig> itemConfigs = new ArrayList<>();
        if (itemConfigsJsonArr != null && itemConfigsJsonArr.length() > 0) {
            for (int i = 0; i < itemConfigsJsonArr.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed on to the parser.
                itemConfigs.add(ItemConfigParser.parse(itemConfigsJsonArr.optJSONObject(i), context, moneyBoxModel));
            }
        }
        paymentConfig.setItemConfigs(itemConfigs);

        JSONArray paymentMethodTypeJsonArr = jsonObject.optJSONArray("paymentMethodTypes");
        List<CodeLabel> paymentMethodTypes = new ArrayList<>();
        if (paymentMethodTypeJsonArr != null && paymentMethodTypeJsonArr.length() > 0) {
            for (int i = 0; i < paymentMethodTypeJsonArr.length(); i++) {
                paymentMethodTypes.add(CodeLabelParser.parse(paymentMethodTypeJsonArr.optJSONObject(i)));
            }
        }
        paymentConfig.setPaymentMethodTypes(paymentMethodTypes);

        JSONArray priceJsonArr = jsonObject.optJSONArray("prices");
        List<PriceItem> prices = new ArrayList<>();
        if (priceJsonArr != null && priceJsonArr.length() > 0) {
            for (int i = 0; i < priceJsonArr.length(); i++) {
                prices.add(PriceParser.parse(priceJsonArr.optJSONObject(i)));
            }
        }
        paymentConfig.setPrices(prices);

        JSONArray cardTypesJsonArr = jsonObject.optJSONArray("cardTypes");
        List<CodeLabel> cardTypes = new ArrayList<>();
        if (cardTypesJsonArr != null && cardTypesJsonArr.length() > 0) {
            for (int i = 0; i < cardTypesJsonArr.length(); i++) {
                // Card types go through CodeLabelMapper.fromJson, not CodeLabelParser as the
                // payment method types do.
                cardTypes.add(CodeLabelMapper.fromJson(cardTypesJsonArr.optJSONObject(i)));
            }
        }
        paymentConfig.setCardTypes(cardTypes);

        return paymentConfig;
    }
}
