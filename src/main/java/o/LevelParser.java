/*
 * Builds a Level holding only the object's "name", read through JsonUtils.getString.
 */
package o;

import org.json.JSONObject;

public class LevelParser {

    public static Level parse(JSONObject json) {
        Level level = new Level();
        level.setName(JsonUtils.getString(json, "name"));
        return level;
    }
}
