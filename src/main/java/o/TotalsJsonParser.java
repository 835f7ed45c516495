/*
 * Converts a JSON object into Totals, copying seven amount strings and turning the itemizedTotals
 * array into Itemizer entries through ItemJson, and a null input yields null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalsJsonParser {

    public static Totals parse(JSONObject jsonObject) throws JSONException {

        if (null == jsonObject) {
            return null;
        }
        Totals totals = new Totals();

        // These setters run with no presence check, so each one receives whatever
        // JsonFields.getString returns for its key.
        totals.setCheckTotal(JsonFields.getString(jsonObject, "checkTotal"));
        totals.setDiscountTotal(JsonFields.getString(jsonObject, "discountTotal"));
        totals.setServiceChargeTotal(JsonFields.getString(jsonObject, "serviceChargeTotal"));
        totals.setSubTotal(JsonFields.getString(jsonObject, "subTotal"));
        totals.setTaxTotal(JsonFields.getString(jsonObject, "taxTotal"));
        totals.setTenderTotal(JsonFields.getString(jsonObject, "tenderTotal"));
        totals.setTipTotal(JsonFields.getString(jsonObject, "tipTotal"));
        JSONArray itemizedJSONArray = jsonObject.optJSONArray("itemizedTotals");
        // A missing or empty array leaves itemizedTotals unset rather than set to an empty list.
        // getJSONObject throws JSONException for an element that is not an object, and that
        // exception propagates to the caller.
        if (itemizedJSONArray != null && itemizedJSONArray.length() != 0) {
            List<Itemizer> itemizedTotals = new ArrayList<>();
            for (int index = 0; index < itemizedJSONArray.length(); index++) {
                itemizedTotals.add(ItemJson.fromJson(itemizedJSONArray.getJSONObject(index)));
            }
            totals.setItemizedTotals(itemizedTotals);
        }
        return totals;
    }

}
