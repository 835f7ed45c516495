/*
 * Turns a menu JSON object into a MenuEntry tree. parse reads a top-level entry and its nested
 * lists, recursing into sub-items. parseItem reads the entries of an items array with the same
 * scalar fields but without the price-range step. Suggested items go to JsonItemParser and
 * selection groups to SelectionGroupParser. Nested sub-items and items are kept only when their
 * own availableOnline flag is true.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds MenuEntry objects from menu JSON. Missing keys take the org.json defaults: empty string,
 * false, 0, or NaN for price.
 */
class ItemJsonParser {

    /**
     * str is the entry's type; it only chooses which spelling of the front-end description key to
     * read, and sub-items are always parsed as "item".
     */
    public static MenuEntry parse(JSONObject jSONObject, String str) {
        MenuEntry menuEntry = new MenuEntry();
        menuEntry.setId(jSONObject.optString("id"));
        menuEntry.setName(jSONObject.optString("name"));
        menuEntry.setActive(jSONObject.optBoolean("isActive"));
        menuEntry.setIncrement(jSONObject.optString("increment"));
        menuEntry.setTaxable(jSONObject.optBoolean("isTaxable"));
        menuEntry.setImage(jSONObject.optString("image"));
        // This price may be replaced below by the lowest price among the available items.
        menuEntry.setPrice(jSONObject.optDouble("price"));
        menuEntry.setDescription(jSONObject.optString("description"));
        // Items spell the key "frontEndDescription", other types "frontendDescription"
        if (str.equalsIgnoreCase("item")) {
            menuEntry.setFrontEndDescription(jSONObject.optString("frontEndDescription"));
        } else {
            menuEntry.setFrontEndDescription(jSONObject.optString("frontendDescription"));
        }
        menuEntry.setMinQuantity(jSONObject.optLong("minQuantity"));
        menuEntry.setAlias(jSONObject.optString("alias"));
        menuEntry.setAvailableOnline(jSONObject.optBoolean("availableOnline"));
        menuEntry.setSequence(jSONObject.optInt("sequence"));
        menuEntry.setOptionName(jSONObject.optString("optionName"));
        menuEntry.setLeadTime(jSONObject.optLong("leadTime"));
        menuEntry.setCalorieDefault(jSONObject.optString("calorieDefault"));
        menuEntry.setCalorieMinimum(jSONObject.optString("calorieMinimum"));
        menuEntry.setCalorieMaximum(jSONObject.optString("calorieMaximum"));
        menuEntry.setShowOnInvoice(jSONObject.optString("showOnInvoice"));
        menuEntry.setShowOnConfirmation(jSONObject.optString("showOnConfirmation"));
        menuEntry.setDayParts(jSONObject.optString("dayParts"));
        // Each list is created empty and set even when its key is missing, so an absent array
        // yields an empty list.
        List<LoginRequest> arrayList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray("suggestedItems");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Suggested items are not filtered by availableOnline, unlike sub-items and items.
                arrayList.add(JsonItemParser.parse(optJSONArray.optJSONObject(i)));
            }
        }
        menuEntry.setSuggestedItems(arrayList);
        List<SelectionGroup> arrayList2 = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray("selectionGroups");
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // Selection groups are also kept regardless of any availability flag.
                arrayList2.add(SelectionGroupParser.parse(optJSONArray2.optJSONObject(i2)));
            }
        }
        menuEntry.setSelectionGroups(arrayList2);
        List<String> arrayList3 = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray("availability");
        if (optJSONArray3 != null && optJSONArray3.length() > 0) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                // Availability numbers are stored as strings, so [1, 3] becomes ["1", "3"]; an
                // entry that is not a number becomes "0".
                arrayList3.add(String.valueOf(optJSONArray3.optInt(i3)));
            }
        }
        menuEntry.setAvailability(arrayList3);
        List<MenuEntry> arrayList4 = new ArrayList<>();
        JSONArray optJSONArray4 = jSONObject.optJSONArray("subItems");
        if (optJSONArray4 != null) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                // Sub-items with availableOnline false or missing are skipped; kept ones go back
                // through parse as type "item", so their own sub-items and items are handled the
                // same way.
                if (optJSONArray4.optJSONObject(i4).optBoolean("availableOnline")) {
                    arrayList4.add(parse(optJSONArray4.optJSONObject(i4), "item"));
                }
            }
        }
        menuEntry.setSubItems(arrayList4);
        List<MenuEntry> arrayList5 = new ArrayList<>();
        ArrayList arrayList6 = new ArrayList();
        JSONArray optJSONArray5 = jSONObject.optJSONArray("items");
        if (optJSONArray5 != null) {
            for (int i5 = 0; i5 < optJSONArray5.length(); i5++) {
                if (optJSONArray5.optJSONObject(i5).optBoolean("availableOnline")) {
                    // Each available item is read by parseItem twice: once for the list and once
                    // to collect its price.
                    arrayList5.add(parseItem(optJSONArray5.optJSONObject(i5)));
                    arrayList6.add(java.lang.Double.valueOf(parseItem(optJSONArray5.optJSONObject(i5)).getPrice()));
                }
            }
        }
        menuEntry.setItems(arrayList5);
        // Price range over the available items: lowest as price, highest as max price when they differ
        Collections.sort(arrayList6);
        // With no available items, the price from the entry's own JSON stays.
        if (arrayList6.size() > 0) {
            double doubleValue = ((java.lang.Double) arrayList6.get(0)).doubleValue();
            double doubleValue2 = ((java.lang.Double) arrayList6.get(arrayList6.size() - 1)).doubleValue();
            // Example: item prices 5.0, 3.5, 5.0 sort to [3.5, 5.0, 5.0], giving price 3.5 and max
            // price 5.0; prices that are all 4.0 set price 4.0 and leave max price unset. An item
            // without a price adds NaN, which Double ordering puts last, so it becomes the max.
            if (doubleValue != doubleValue2) {
                menuEntry.setPrice(doubleValue);
                menuEntry.setMaxPrice(doubleValue2);
            } else {
                menuEntry.setPrice(doubleValue);
            }
        }
        return menuEntry;
    }

    /**
     * Reads one entry of an items array: the same fields as parse, always with the
     * "frontEndDescription" key, but it reads no nested items list and never sets a max price.
     */
    public static MenuEntry parseItem(JSONObject jSONObject) {
        MenuEntry menuEntry = new MenuEntry();
        menuEntry.setId(jSONObject.optString("id"));
        menuEntry.setName(jSONObject.optString("name"));
        menuEntry.setActive(jSONObject.optBoolean("isActive"));
        menuEntry.setIncrement(jSONObject.optString("increment"));
        menuEntry.setTaxable(jSONObject.optBoolean("isTaxable"));
        menuEntry.setImage(jSONObject.optString("image"));
        // A missing price reads as NaN here, and it stays NaN because parseItem has no range step.
        menuEntry.setPrice(jSONObject.optDouble("price"));
        menuEntry.setDescription(jSONObject.optString("description"));
        menuEntry.setFrontEndDescription(jSONObject.optString("frontEndDescription"));
        menuEntry.setMinQuantity(jSONObject.optLong("minQuantity"));
        menuEntry.setAlias(jSONObject.optString("alias"));
        menuEntry.setAvailableOnline(jSONObject.optBoolean("availableOnline"));
        menuEntry.setSequence(jSONObject.optInt("sequence"));
        menuEntry.setOptionName(jSONObject.optString("optionName"));
        menuEntry.setLeadTime(jSONObject.optLong("leadTime"));
        menuEntry.setCalorieDefault(jSONObject.optString("calorieDefault"));
        menuEntry.setCalorieMinimum(jSONObject.optString("calorieMinimum"));
        menuEntry.setCalorieMaximum(jSONObject.optString("calorieMaximum"));
        menuEntry.setShowOnInvoice(jSONObject.optString("showOnInvoice"));
        menuEntry.setShowOnConfirmation(jSONObject.optString("showOnConfirmation"));
        menuEntry.setDayParts(jSONObject.optString("dayParts"));
        List<LoginRequest> arrayList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray("suggestedItems");
        // This index is declared early and reused by the sub-items loop below.
        int i = 0;
        if (optJSONArray != null) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                arrayList.add(JsonItemParser.parse(optJSONArray.optJSONObject(i2)));
            }
        }
        menuEntry.setSuggestedItems(arrayList);
        List<SelectionGroup> arrayList2 = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray("selectionGroups");
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                arrayList2.add(SelectionGroupParser.parse(optJSONArray2.optJSONObject(i3)));
            }
        }
        menuEntry.setSelectionGroups(arrayList2);
        List<String> arrayList3 = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray("availability");
        if (optJSONArray3 != null && optJSONArray3.length() > 0) {
            for (int i4 = 0; i4 < optJSONArray3.length(); i4++) {
                arrayList3.add(String.valueOf(optJSONArray3.optInt(i4)));
            }
        }
        menuEntry.setAvailability(arrayList3);
        List<MenuEntry> arrayList4 = new ArrayList<>();
        JSONArray optJSONArray4 = jSONObject.optJSONArray("subItems");
        if (optJSONArray4 != null) {
            while (i < optJSONArray4.length()) {
                if (optJSONArray4.optJSONObject(i).optBoolean("availableOnline")) {
                    // Sub-items are handed to parse, so a sub-item's own items do get a price
                    // range.
                    arrayList4.add(parse(optJSONArray4.optJSONObject(i), "item"));
                }
                i++;
            }
        }
        menuEntry.setSubItems(arrayList4);
        return menuEntry;
    }
}
