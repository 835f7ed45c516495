/*
 * Turns a pay-by-mobile response into HourItems in the order of its "completed" array.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the completed payments of the pay-by-mobile service: {"completed": [{"date", "mobilePaymentCode"}]}. */
public class HourParser {
    public static List<HourItem> parse(JSONObject response) {
        List<HourItem> items = new ArrayList<>();
        JSONArray completed = response.optJSONArray("completed");
        // A response with no "completed" array, or one whose value is not an array, gives an empty
        // list rather than an error.
        if (completed == null) {
            return items;
        }
        for (int i = 0; i < completed.length(); i++) {
            JSONObject json = completed.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array.
            if (json != null) {
                HourItem item = new HourItem();
                item.setDate(JsonFields.getString(json, "date"));
                item.setPaymentCode(JsonFields.getString(json, "mobilePaymentCode"));
                items.add(item);
            }
        }
        return items;
    }
}
