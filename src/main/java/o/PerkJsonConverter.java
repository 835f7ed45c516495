/*
 * Converts a Perk to and from JSON with a long code and a string label.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkJsonConverter {

    public static Perk parse(JSONObject json) {
        // Null input gives a null Perk rather than an empty one.
        if (json == null) {
            return null;
        }
        Perk perk = new Perk();
        perk.setCode(JsonFields.getLong(json, "code"));
        perk.setLabel(JsonFields.getString(json, "label"));
        return perk;
    }

    public static JSONObject serialize(Perk model) throws JSONException {
        JSONObject json = new JSONObject();

        // code is required, so a null code fails with JSONException; putOpt then leaves out a null
        // label.
        if (model.getCode() == null) {
            throw new JSONException("Perk.code may not be null");
        } else {
            json.putOpt("code", model.getCode());
        }
        json.putOpt("label", model.getLabel());

        return json;
    }

}
