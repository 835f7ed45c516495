/*
 * Builds a FieldGroup by converting each entry of the fields array with FieldJson and storing the
 * results as an array.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldGroupJson {

    /**
     * to get FieldGroup
     * @throws JSONException
     */
    public static FieldGroup fromJson(JSONObject jsonObject)
        throws JSONException {

        if(null == jsonObject){
            return null;
        }

        FieldGroup group = new FieldGroup();

        JSONArray jsonArray = jsonObject.optJSONArray("fields");
        // A missing or empty fields array returns null, not an empty group, so callers must handle
        // null in both cases.
        if(jsonArray==null || jsonArray.length()==0){
            return null;
        }
        List<Field> fields = new ArrayList<Field>();
         for(int i=0;i<jsonArray.length();i++){
             // getJSONObject throws JSONException for an entry that is not an object, and that
             // exception leaves this method.
             fields.add(FieldJson.fromJson(jsonArray.getJSONObject(i)));
         }
        // The list is copied into an array of the same size, keeping the JSON order.
        Field[] permitedFields = new Field[fields.size()];
        for(int j=0;j<permitedFields.length;j++) {
            permitedFields[j] = fields.get(j);
        }

        group.setFields(permitedFields);

        return group;
    }
}
