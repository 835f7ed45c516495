package o;

import org.json.JSONObject;

public class OptionMapper {
    /**
     * There is no null guard. label is set only when present, so AnswerOption's own default survives a
     * missing label.
     */
    public static AnswerOption fromJson(JSONObject json) {
        AnswerOption object_ = new AnswerOption();
        object_.setId(JsonFields.getLong(json, "code"));
        
        if (JsonFields.getString(json,"label") != null ){
            object_.setLabel(JsonFields.getString(json, "label"));
        }
        
        object_.setValue(JsonFields.getString(json, "value"));
        
        return object_;
    }
}
