/*
 * Builds an ErrorDetails from a JSON object. DisplayMessage is read through JsonFieldReader, and
 * the nested Error object goes to ErrorParser. When the Error key is absent or not an object,
 * optJSONObject yields null, and that null is passed to ErrorParser.parse.
 */
package o;

import org.json.JSONObject;

public class ResponseParser {
    public static ErrorDetails parse(JSONObject json) {
        ErrorDetails errorDetails = new ErrorDetails();
        errorDetails.setDisplayMessage(JsonFieldReader.getString(json, "DisplayMessage"));
        errorDetails.setError(ErrorParser.parse(json.optJSONObject("Error")));
        return errorDetails;
    }
}
