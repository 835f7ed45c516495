/*
 * Builds a LineItem from JSON, calling each scalar setter only when JsonFields returns a non-null
 * value, so LineItem's own defaults survive missing keys. It then parses three optional arrays:
 * categories with CategoryMapper, modifiers with SimpleMenuItemParser and discounts with
 * LineItemJson. Each list is set only when its array exists. A null input returns null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineItemMapper {

    public static LineItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        LineItem lineItem = new LineItem();
        // Each check-then-set pair reads the key twice; skipping the setter on null means an
        // absent key never overwrites the field with null.
        if (JsonFields.getString(json,"type")!= null){
        lineItem.setType(JsonFields.getString(json,"type"));
        }
        if (JsonFields.getString(json,"itemId" )!= null){
        lineItem.setItemId(JsonFields.getString(json,"itemId" ));
        }
        if (JsonFields.getString(json,"name")!= null){
        lineItem.setName(JsonFields.getString(json,"name"));
        }
        // seat is read as a Long and the two flags below as Booleans, while quantity and price
        // stay strings.
        if (JsonFields.getLong(json,"seat")!= null){
        lineItem.setSeat(JsonFields.getLong(json,"seat"));
        }
        if (JsonFields.getString(json,"referenceLine")!= null){
        lineItem.setReferenceLine(JsonFields.getString(json,"referenceLine"));
        }
        if (JsonFields.getString(json,"quantity")!= null){
        lineItem.setQuantity(JsonFields.getString(json,"quantity"));
        }
        if (JsonFields.getBoolean(json,"isTaxable")!= null){
        lineItem.setTaxable(JsonFields.getBoolean(json,"isTaxable"));
        }
        if (JsonFields.getBoolean(json,"isVoided")!= null){
        lineItem.setVoided(JsonFields.getBoolean(json,"isVoided"));
        }
        if (JsonFields.getString(json,"price")!= null){
        lineItem.setPrice(JsonFields.getString(json,"price"));
        }
        
        JSONArray categoriesJsonArray = json.optJSONArray("categories");
        if (categoriesJsonArray != null){
            List <Category> categories = new ArrayList<Category>();
            for (int i = 0; i < categoriesJsonArray.length(); i++){
                // optJSONObject gives null for a non-object element, and CategoryMapper returns
                // null for it, so the list keeps one entry per array element.
                JSONObject categoryJson = categoriesJsonArray.optJSONObject(i);
                Category category = CategoryMapper.fromJson(categoryJson);
                categories.add(category);
            }
            lineItem.setCategories(categories);
        }
        
        JSONArray modifiersJsonArray = json.optJSONArray("modifiers");
        if (modifiersJsonArray != null){
            List <MenuItem> modifiers = new ArrayList<MenuItem>();
            for (int i = 0; i < modifiersJsonArray.length(); i++){
                JSONObject modifierJson = modifiersJsonArray.optJSONObject(i);
                // Modifiers are parsed as MenuItem objects by SimpleMenuItemParser, one entry per
                // array element.
                MenuItem modifier = SimpleMenuItemParser.parse(modifierJson);
                modifiers.add(modifier);
            }
            lineItem.setModifiers( modifiers);
        }
        
        JSONArray discountsJsonArray = json.optJSONArray("discounts");
        if (discountsJsonArray != null){
            List<Discount> discounts = new ArrayList<Discount>();
            for (int i = 0; i < discountsJsonArray.length(); i++) {
                JSONObject discountJson = discountsJsonArray.optJSONObject(i);
                // Each discount is built by LineItemJson.fromJson.
                Discount discount = LineItemJson.fromJson(discountJson);
                discounts.add(discount);
            }
            lineItem.setDiscounts(discounts);
        }
        
       
        
        // fullPrice is read after the lists, with the same null guard as price.
        if (JsonFields.getString(json, "fullPrice" ) != null ){
        lineItem.setFullPrice(JsonFields.getString(json, "fullPrice" ));
        }
        

        return lineItem;
    }
        

}
