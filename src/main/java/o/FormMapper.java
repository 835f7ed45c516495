/*
 * Builds a Form from JSON: a confirmation flag, a type, and two lists of field names. A null input
 * gives null. Each list is set only when its array is present, so a missing key leaves the list
 * unset while an empty array gives an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormMapper {
    
    
    public static Form fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        Form result = new Form();
        // optBoolean gives false when confirmationRequired is missing, so confirmation is off by
        // default.
        result.setConfirmationRequired(jsonObject.optBoolean("confirmationRequired"));
        result.setType(JsonFields.getString(jsonObject,"type"));
        JSONArray requiredFieldsJsonArray = jsonObject.optJSONArray("requiredFields");
        if ( requiredFieldsJsonArray != null) {
            List<String> requiredFields = new ArrayList<String>();
            for (int i=0; i < requiredFieldsJsonArray.length(); i++) {
                // getString throws JSONException for an element it cannot return as a string,
                // which ends the parse without a Form.
                requiredFields.add(requiredFieldsJsonArray.getString(i));
            }
            // The list is assigned only after the loop has finished, so the Form never holds a
            // partly filled list.
            result.setRequiredFields(requiredFields);
        }
        
        JSONArray optionalFiledsJsonArray = jsonObject.optJSONArray("optionalFields");
        if (optionalFiledsJsonArray != null) {
            List<String > optionalFields = new ArrayList<String>();
            for (int i=0; i < optionalFiledsJsonArray.length(); i++) {
                optionalFields.add(optionalFiledsJsonArray.getString(i));
            }
            result.setOptionalFields(optionalFields);
        }
        
        return result;
    }
}
