/*
 * Turns a JSON object's ID and Message fields into an ErrorInfo by reading each through
 * JsonFieldReader.
 */
package o;

import org.json.JSONObject;

public class ErrorParser {
    public static ErrorInfo parse(JSONObject jsonObject) {
        int id = JsonFieldReader.getInt(jsonObject, "ID");
        String message = JsonFieldReader.getString(jsonObject, "Message");
        return new ErrorInfo(id, message);
    }
}
