/*
 * Maps a JSON object onto a LoginRequest with an id and a name; optString gives an empty string
 * for absent keys.
 */
package o;

import org.json.JSONObject;

public class JsonItemParser {

    public static LoginRequest parse(JSONObject jItemObj) {
        LoginRequest item = new LoginRequest();
        item.setId(jItemObj.optString(""));
        item.setName(jItemObj.optString("name"));
        return item;
    }
}
