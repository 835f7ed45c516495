/*
 * Builds an ItemGroup from a JSON object. LineItemMapper reads the same object for the line item,
 * and each entry of the items array becomes an OrderItem through RowOrderJson.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemsJson {

    public static ItemGroup fromJson(JSONObject jItems) {
        if (jItems == null) {
            return null;
        }

        ItemGroup items = new ItemGroup();

        items.setLineItem(LineItemMapper.fromJson(jItems));

        JSONArray jsonArray = jItems.optJSONArray("items");

        // Without an items array the group's items are never set; optJSONObject gives null for an
        // entry that is not an object, and RowOrderJson receives that null.
        if(jsonArray != null){
            List<OrderItem> values = new ArrayList<OrderItem>();
            for (int i = 0; i < jsonArray.length(); i++) {
                values.add(RowOrderJson.fromJson(jsonArray.optJSONObject(i)));
            }
            items.setItems(values);
        }

        return items;
    }

}
