/*
 * Assembles a Receipt from JSON. It hands the header, each item and the totals to their own
 * parsers.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptParser {
    
    public static Receipt parse(JSONObject jObj) throws JSONException {
        if (jObj == null) {
            return null;
        }
        
        final Receipt obj = new Receipt();
        obj.setHeader(HeaderParser.parse(jObj.optJSONObject("header")));

        // A missing or non-array "items" leaves the items unset rather than setting an empty list.
        final JSONArray orderLineJson = jObj.optJSONArray("items");
        if (orderLineJson != null) {
            List<ReceiptLine> orderLines = new ArrayList<ReceiptLine>();
            for (int i = 0; i < orderLineJson.length(); i++) {
                // optJSONObject gives null for a non-object element, and OrderLineParser returns
                // null for that. The list can therefore hold null entries, each kept at its
                // original index.
                orderLines.add(OrderLineParser.parse(orderLineJson.optJSONObject(i)));
            }
            obj.setItems(orderLines);
        }
        obj.setTotals(TotalsJsonParser.parse(jObj.optJSONObject("totals")));

        return obj;
    }
}
