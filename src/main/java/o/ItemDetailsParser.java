/*
 * Turns one JSON menu item into an ItemDetails, copying its scalar fields with JSONObject's opt
 * getters and building its list fields from arrays. A missing scalar key gets the getter's
 * default: an empty string for strings, 0 for ints, false for booleans and NaN for the price.
 * Sub-items go through parse itself, and selection groups go through SelectionGroupParser.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemDetailsParser implements Serializable {

    /**
     * Builds an ItemDetails from one JSON item. Nested sub-items recurse through this method and
     * through SelectionGroupParser, so the depth follows the JSON nesting.
     */
    public static ItemDetails parse(JSONObject itemJson) {
        ItemDetails item = new ItemDetails();
        item.setId(itemJson.optString("id"));
        item.setName(itemJson.optString("name"));
        item.setDescription(itemJson.optString("description"));
        item.setFrontEndDescription(itemJson.optString("frontEndDescription"));
        // optInt truncates a fractional number, so a sequence of 2.7 is stored as 2.
        item.setSequence(itemJson.optInt("sequence"));
        item.setQuantity(itemJson.optString("quantity"));
        // The key read is isDefault; any value other than true or the string "true" gives false.
        item.setDefault(itemJson.optBoolean("isDefault"));
        // optDouble gives NaN when price is absent or not numeric, so arithmetic on an unpriced
        // item yields NaN rather than 0.
        item.setPrice(itemJson.optDouble("price"));
        item.setCategoryId(itemJson.optString("categoryId"));
        item.setAvailableOnline(itemJson.optBoolean("availableOnline"));
        item.setPortion(itemJson.optString("portion"));
        item.setPortionType(itemJson.optString("portionType"));
        item.setCalorieDefault(itemJson.optString("calorieDefault"));
        item.setShowOnInvoice(itemJson.optString("showOnInvoice"));
        item.setShowOnConfirmation(itemJson.optString("showOnConfirmation"));

        ArrayList<String> modifiers = new ArrayList<>();
        JSONArray jsonModifiers = itemJson.optJSONArray("modifierGroups");
        if (jsonModifiers != null) {
            for (int index = 0; index < jsonModifiers.length(); index++) {

            }
        }

        item.setModifierGroups(modifiers);

        // Sub-items, selection groups and availability are always set, as empty lists when their
        // arrays are absent.
        List<ItemDetails> subItems = new ArrayList<>();
        JSONArray jsonSubItems = itemJson.optJSONArray("subItems");
        if (jsonSubItems != null) {
            if (jsonSubItems.length() > 0) {
                for (int index = 0; index < jsonSubItems.length(); index++) {
                    // Every entry must be a JSON object, because optJSONObject returns null
                    // otherwise and the recursive parse then throws NullPointerException at its
                    // first field read.
                    subItems.add(parse(jsonSubItems.optJSONObject(index)));
                }
            }
        }

        item.setSubItems(subItems);

        List<SelectionGroup> selectionGroups = new ArrayList<>();
        JSONArray jsonSelectionGroups = itemJson.optJSONArray("selectionGroups");
        if (jsonSelectionGroups != null) {
            if (jsonSelectionGroups.length() > 0) {
                for (int index = 0; index < jsonSelectionGroups.length(); index++) {
                    // Groups are handed to SelectionGroupParser in array order, and an entry that
                    // is not an object reaches it as null.
                    selectionGroups.add(SelectionGroupParser.parse(jsonSelectionGroups.optJSONObject(index)));
                }
            }
        }

        item.setSelectionGroups(selectionGroups);
        List<String> availabilities = new ArrayList<>();
        JSONArray jsonAvailability = itemJson.optJSONArray("availability");
        if (jsonAvailability != null) {
            if (jsonAvailability.length() > 0) {
                for (int index = 0; index < jsonAvailability.length(); index++) {
                    // Each entry goes through optInt and is stored as decimal text. The number 3
                    // or the string "3" both become "3", and anything non-numeric becomes "0".
                    availabilities.add(String.valueOf(jsonAvailability.optInt(index)));
                }
            }
        }

        // The list keeps array order and duplicates: [3, "3", "x"] gives ["3", "3", "0"].
        item.setAvailability(availabilities);
        return item;
    }
}
