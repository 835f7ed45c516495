/*
 * Builds a Category from JSON and returns null for a null input; optString turns a missing
 * categoryType, id or name into an empty string, not null.
 */
package o;

import org.json.JSONObject;

public class CategoryMapper {
    public static Category fromJson( JSONObject json ) {
        
        if (json == null) {
            return null;
        }
        
        Category category = new Category();
        category.setCategoryType(json.optString("categoryType"));
        category.setId(json.optString("id"));
        category.setName(json.optString ("name"));
        
        return category;
    }

}
