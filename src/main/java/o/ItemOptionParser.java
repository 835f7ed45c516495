/*
 * Builds a CartItem from a custom-options JSON object. It reads an item id, an option quantity,
 * two credit amounts, an upcharge and an optional list of size strings.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemOptionParser {

    public static CartItem parseCartItem(JSONObject customOptions) {
        CartItem item = new CartItem();
        // "item" may be an object holding "$id" or a plain value. The object's "$id" wins when it
        // is non-empty. Otherwise optString on "item" is used, which for an object gives its JSON
        // text.
        JSONObject dollarItem = customOptions.optJSONObject("item");
        if (dollarItem != null) {
            String dollarid = dollarItem.optString("$id");
            if (!TextUtils.isEmpty(dollarid)) {
                item.setItemId(dollarid);
            } else {
                item.setItemId(customOptions.optString("item"));
            }
        } else {
            item.setItemId(customOptions.optString("item"));
        }
        // opt_qty is read as an int and widened to long, and it is 0 when absent.
        item.setOptQty((long) customOptions.optInt("opt_qty"));
        // A missing or non-numeric double comes back from optDouble as NaN, not 0.
        item.setOptCredit(customOptions.optDouble("opt_credit"));
        item.setAllOptCredit(customOptions.optDouble("all_opt_credit"));
        item.setUpcharge(customOptions.optDouble("upcharge"));
        JSONArray sizeArray = customOptions.optJSONArray("sizes");
        if (sizeArray != null && sizeArray.length() > 0) {
            List<String> sizes = new ArrayList<String>();
            for (int i = 0; i < sizeArray.length(); i++) {
                try {
                    // An entry that getString rejects is logged and skipped, so the list can be
                    // shorter than the array.
                    sizes.add(sizeArray.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            item.setSizes(sizes);
        }
        return item;
    }
}
