/*
 * Builds a FieldOption from JSON. A missing name, price or size becomes an empty string, and a
 * missing flag becomes false.
 */
package o;

import org.json.JSONObject;

public class ItemParser {

    public static FieldOption parseFieldOption(JSONObject json) {
        FieldOption option = new FieldOption();
        option.setName(json.optString("name"));
        option.setDefault(json.optBoolean("is_default"));
        option.setDisabled(json.optBoolean("is_disabled"));
        option.setPrice(json.optString("price"));
        option.setSize(json.optString("size"));
        return option;
    }

}
