/*
 * Builds a StoreLocation from JSON, returning null for a null input. The nested coordinates object
 * is handed to LocationJson.
 */
package o;

import org.json.JSONObject;

public class StoreLocationJson {
    public static StoreLocation fromJson(JSONObject storeLocation) {
        if (storeLocation == null) {
            return null;
        }
        StoreLocation location = new StoreLocation();
        location.setRegionType(JsonFields.getString(storeLocation,"regionType"));
        location.setRadius(JsonFields.getNumber(storeLocation,"radius"));
        location.setStoreCode(JsonFields.getString(storeLocation,"storeCode"));
        // optJSONObject yields null when "coordinates" is absent or not an object, so
        // LocationJson.fromJson receives null in that case.
        location.setCoordinates(LocationJson.fromJson(storeLocation.optJSONObject("coordinates")));


        return location;
    }
}
