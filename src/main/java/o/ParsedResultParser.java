/*
 * Builds a ParsedResult from a JSON object by copying the result, email, error and password hint
 * fields and collecting the hints array into a string list; null input yields null.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParsedResultParser {
    public static ParsedResult parse(JSONObject json) throws JSONException {
        if (json != null) {
            ParsedResult parsedResult = new ParsedResult();
            parsedResult.setResult(JsonFields.getString(json, "result"));
            parsedResult.setEmail(JsonFields.getString(json, "email"));
            parsedResult.setErrorCode(JsonFields.getString(json, "errorCode"));
            parsedResult.setErrorMessage(JsonFields.getString(json, "errorMessage"));
            JSONArray array = json.optJSONArray("hints");
            // A missing or non-array hints value becomes an empty list, not null.
            if (array == null) {
                array = new JSONArray();
            }
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // getString throws JSONException, which parse declares, when an entry cannot be
                // read as a string, instead of substituting a default.
                arrayList.add(array.getString(i));
            }
            parsedResult.setHints(arrayList);
            parsedResult.setPasswordHintQuestion(JsonFields.getString(json, "passwordHintQuestion"));
            return parsedResult;
        }
        return null;
    }
}
