/*
 * Builds a CodeLabel from JSON; optString turns a missing code or label into an empty string.
 */
package o;

import org.json.JSONObject;

public class CodeLabelMapper {
    
    
    public static CodeLabel fromJson(JSONObject json) {
        CodeLabel object_ = new CodeLabel();
        object_.setCode(json.optString("code"));
        object_.setLabel(json.optString( "label"));
        return object_;
    }
}
