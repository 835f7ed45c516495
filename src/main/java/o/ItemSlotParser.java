package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads one slot of a combo: its name, description, base price and the items that fill it. */
public class ItemSlotParser {

    public static Metrics parse(JSONObject json) {
        Metrics slot = new Metrics();
        slot.setLabel(json.optString("name"));
        slot.setDescription(json.optString("description"));
        // The slot's base price; NaN when the slot has none.
        slot.setScore(json.optDouble("base_price"));
        List<CartItem> items = new ArrayList<>();
        JSONArray itemsJson = json.optJSONArray("items");
        if (itemsJson != null) {
            for (int i = 0; i < itemsJson.length(); i++) {
                items.add(ItemOptionParser.parseCartItem(itemsJson.optJSONObject(i)));
            }
        }
        slot.setItems(items);
        return slot;
    }
}
