/*
 * Builds a PriceItem from the code, label and price strings of a JSON object, with no null check
 * on the input.
 */
package o;

import org.json.JSONObject;

public class PriceParser {
    public static PriceItem parse(JSONObject jsonObject) {
        PriceItem priceItem = new PriceItem();
        priceItem.setCode(JsonFields.getString(jsonObject, "code"));
        priceItem.setLabel(JsonFields.getString(jsonObject, "label"));
        priceItem.setPrice(JsonFields.getString(jsonObject, "price"));
        return priceItem;
    }
}
