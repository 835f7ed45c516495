package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a checked-in table's bill from the pay-by-mobile service's reply:
 * {"result": "success", "amountDue", "rewards": [...], "order": {"items", "totals", "store"}}.
 */
public class CheckInParser {
    public static CheckInSummary parseSummary(JSONObject reply) throws JSONException {
        return new JsonMapper().fromJson(reply.toString(), CheckInSummary.class);
    }
}
