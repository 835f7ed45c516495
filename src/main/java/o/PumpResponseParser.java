package o;

import org.json.JSONObject;

/** Reads the fuel service's reply to a pump activation: {"Error": {"ID", "Message"}, "Result"}. */
public class PumpResponseParser {
    public static ErrorDetails parse(JSONObject json) {
        ErrorDetails details = new ErrorDetails();
        details.setError(ErrorParser.parse(json.optJSONObject("Error")));
        details.setResult(JsonFields.getString(json, "Result"));
        return details;
    }
}
