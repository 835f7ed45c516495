/*
 * Builds a TenderItem from a JSON object, copying each known field through the JsonFields helpers
 * and passing the optional detail object to PaymentCardParser.
 */
package o;

import android.util.Log;

import org.json.JSONObject;

public class TenderItemJsonParser {

    public static TenderItem parse(JSONObject jsonObject) {

        if (null == jsonObject) {
            return null;
        }
        TenderItem tenderItem = new TenderItem();
        try {
            // Each setter runs only when the helper returns non-null, so a key for which it yields
            // null leaves the item's own default in place.
            if (JsonFields.getString(jsonObject, "amount") != null) {
                tenderItem.setAmount(JsonFields.getString(jsonObject, "amount"));
            }

            if (JsonFields.getString(jsonObject, "itemId") != null) {
                tenderItem.setItemId(JsonFields.getString(jsonObject, "itemId"));
            }

            if (JsonFields.getString(jsonObject, "name") != null) {
                tenderItem.setName(JsonFields.getString(jsonObject, "name"));
            }

            if (JsonFields.getString(jsonObject, "referenceLine") != null) {
                tenderItem.setReferenceLine(JsonFields.getString(jsonObject, "referenceLine"));
            }

            if (JsonFields.getLong(jsonObject, "seat") != null) {
                tenderItem.setSeat(JsonFields.getLong(jsonObject, "seat"));
            }

            if (JsonFields.getString(jsonObject, "type") != null) {
                tenderItem.setType(JsonFields.getString(jsonObject, "type"));
            }

            // optJSONObject returns null when detail is absent or not an object, and then no
            // detail is set.
            JSONObject detailObj = jsonObject.optJSONObject("detail");
            if (detailObj != null) {
                tenderItem.setDetail(PaymentCardParser.parse(detailObj));
            }
        } catch (Exception e) {
            Log.e("Exception in tender item JSON", "Exception in tender item Json" + e);
        }

        return tenderItem;
    }

}
