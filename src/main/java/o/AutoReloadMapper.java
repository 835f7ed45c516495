/*
 * Builds an AutoReload, always setting the enrolled flag but reading amount, threshold and the
 * saved card only when that flag is true; otherwise they keep the object's defaults.
 */
package o;

import org.json.JSONObject;

public class AutoReloadMapper {
    
    public static AutoReload fromJson(JSONObject json) {
        AutoReload object_ = new AutoReload();
        object_.setEnrolled(JsonFields.getBoolean(json, "enrolled"));
        if ( JsonFields.getBoolean (json, "enrolled")) {
            object_.setAmount(JsonFields.getString(json, "amount"));
            object_.setThreshold(JsonFields.getString(json, "threshold"));
            // The saved card is parsed by CardParser.
            object_.setSavedCard(CardParser.parse(json.optJSONObject("savedCard")));
        }
        return object_;
    }
}
