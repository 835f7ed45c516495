/*
 * Reads one menu item line. Identifiers, name, quantity and prices are kept as trimmed strings
 * through JsonUtils, seat is read as a long, and the flags are nullable Booleans. Nested
 * categories and discounts go through CategoryParser and DiscountParser, with array order kept.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleMenuItemParser {

    public static MenuItem parse(JSONObject jObj) {
        if (jObj == null) {
            return null;
        }

        final MenuItem obj = new MenuItem();
        obj.setItemId(JsonUtils.getString(jObj, "itemId"));
        obj.setName(JsonUtils.getString(jObj, "name"));
        obj.setSeat(JsonUtils.getLong(jObj, "seat").longValue());
        // referenceLine is set only when it is present and not blank, so otherwise MenuItem keeps
        // whatever it already held. fullPrice below follows the same rule.
        if (JsonUtils.getString(jObj, "referenceLine") != null) {
            obj.setReferenceLine(JsonUtils.getString(jObj, "referenceLine"));
        }
        obj.setQuantity(JsonUtils.getString(jObj, "quantity"));

        // A missing "categories" leaves the list unset. A non-object element reaches
        // CategoryParser as null.
        final JSONArray categoriesJson = jObj.optJSONArray("categories");
        if (categoriesJson != null) {
            List<Category> categories = new ArrayList<Category>();
            for (int i = 0; i < categoriesJson.length(); i++) {
                categories.add(CategoryParser.parse(categoriesJson.optJSONObject(i)));
            }
            obj.setCategories(categories);
        }

        // A missing "isVoided" or "isTaxable" gives null, not false.
        obj.setVoided(JsonUtils.getBoolean(jObj, "isVoided"));
        obj.setTaxable(JsonUtils.getBoolean(jObj, "isTaxable"));
        obj.setPrice(JsonUtils.getString(jObj, "price"));
        if (JsonUtils.getString(jObj, "fullPrice") != null) {
            obj.setFullPrice(JsonUtils.getString(jObj, "fullPrice"));
        }

        // Discounts follow the same pattern as categories: the list is unset when the key is
        // missing, and a non-object element reaches DiscountParser as null.
        final JSONArray discountJson = jObj.optJSONArray("discounts");
        if (discountJson != null) {
            List<Discount> discounts = new ArrayList<Discount>();
            for (int i = 0; i < discountJson.length(); i++) {
                discounts.add(DiscountParser.parse(discountJson.optJSONObject(i)));
            }
            obj.setDiscounts(discounts);
        }
        return obj;
    }

}
