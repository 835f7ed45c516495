/*
 * Builds an Itemizer from the text keys id, itemizerType and total, or returns null for a null
 * input.
 */
package o;

import org.json.JSONObject;

public class ItemJson {

    public static Itemizer fromJson(JSONObject jsonItem) {
        if(null == jsonItem){
            return null;
        }
        Itemizer item = new Itemizer();

        item.setId(JsonFields.getString(jsonItem, "id"));
        item.setItemizerType(JsonFields.getString(jsonItem, "itemizerType"));
        // The total is kept as text, not converted to a number.
        item.setTotal(JsonFields.getString(jsonItem, "total"));

        return item;
    }
}
