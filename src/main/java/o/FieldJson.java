/*
 * Turns one JSON form-field description into a Field, picking the subclass from its type key. The
 * common keys are first read into a plain Field. The type entry wraps it in an EntryField with a
 * pattern, length limits and, for a field named password, complexity rules from
 * PasswordRulesParser. The types selection and multi-selection wrap it in a SelectionField with
 * choices built by ChoiceJson, and multi-selection wraps that again in a MultiSelectionField with
 * selection limits. Any other type returns the plain Field.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldJson {

    /**
     * to get Field
     * @throws JSONException
     */
    public static Field fromJson(JSONObject jField) throws JSONException {
        Field field = new Field();
        field.setFieldName(JsonFields.getString(jField, "field"));
        field.setLabel(JsonFields.getString(jField, "label"));
        field.setRequired(JsonFields.getBoolean(jField, "required"));
        field.setType(JsonFields.getString(jField, "type"));
        Long minLength = JsonFields.getLong(jField, "minLength");
        Long maxLength = JsonFields.getLong(jField, "maxLength");
        Long minSelect = JsonFields.getLong(jField, "minSelect");
        Long maxSelect = JsonFields.getLong(jField, "maxSelect");

        // entry is matched case-sensitively while the selection types below ignore case, so a type
        // of ENTRY falls through to the plain Field.
        if (field.getType().equals("entry")) {
            EntryField entry = new EntryField(field);
            entry.setPattern(JsonFields.getString(jField, "pattern"));

            // Zero and missing lengths are both skipped, so a limit of 0 is never set; for
            // example, minLength 0 leaves the EntryField default.
            if(minLength!=null && minLength!=0){
                entry.setMinLength(JsonFields.getLong(jField, "minLength"));
            }
            if(maxLength!=null && maxLength!=0){
                entry.setMaxLength(JsonFields.getLong(jField, "maxLength"));
            }
            // The name check ignores case, so a field named Password also gets complexity rules.
            if(field.getFieldName().equalsIgnoreCase("password")){

                if(jField.optJSONObject("complexity")!=null){
                    entry.setComplexity(PasswordRulesParser.parse(jField.getJSONObject("complexity"),JsonFields.getLong(jField,"minLength")));
                }else{
                    // Without a complexity object the parser is still called, with null rules and
                    // the raw minLength.
                    entry.setComplexity(PasswordRulesParser.parse(null,JsonFields.getLong(jField,"minLength")));
                }

            }

            return entry;
        } else if (field.getType().equalsIgnoreCase("selection") || field.getType().equalsIgnoreCase("multi-selection")) {
            SelectionField selection = new SelectionField(field);

            JSONArray values = jField.optJSONArray("values");
            if(values==null || values.length()==0){
                // A missing or empty values array sets the choices to null rather than to an empty
                // array.
                selection.setChoices((Choice[])null);
            }else {

                List<Choice> items = new ArrayList<Choice>();
                for (int i = 0; i < values.length(); i++) {

                    items.add(ChoiceJson.fromJson(values.getJSONObject(i)));
                }
                Choice[] iChoices = new Choice[items.size()];
                for (int j = 0; j < iChoices.length; j++) {
                    iChoices[j] = items.get(j);
                }
                selection.setChoices(iChoices);
            }
            if (field.getType().equalsIgnoreCase("multi-selection")) {
                MultiSelectionField iMultiSelectionField = new MultiSelectionField(selection);
                // As with the lengths, a selection limit of zero is treated as absent.
                if(maxSelect!=null && maxSelect!=0){
                    iMultiSelectionField.setMaxSelect(JsonFields.getLong(jField,"maxSelect"));
                }
                if(minSelect!=null && minSelect!=0){
                    iMultiSelectionField.setMinSelect(JsonFields.getLong(jField,"minSelect"));
                }
                return iMultiSelectionField;
            }

            return selection;
        } else {
            return field;
        }
    }

}
