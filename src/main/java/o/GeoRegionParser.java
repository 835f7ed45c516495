/*
 * Turns a JSON object into a GeoRegion holding its access token and a list of StoreLocation
 * entries, and returns null for null input.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoRegionParser {
    public static GeoRegion parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            GeoRegion geoRegion = new GeoRegion();
            geoRegion.setRegionEventAccessToken(JsonFields.getString(jsonObject, "regionEventAccessToken"));
            JSONArray optJSONArray = jsonObject.optJSONArray("geoRegions");
            if (optJSONArray != null) {
                // The list is attached before it is filled, and that same reference receives the
                // entries. If geoRegions is absent, the setter is never called and GeoRegion keeps
                // its default.
                List<StoreLocation> arrayList = new ArrayList<>();
                geoRegion.setGeoRegions(arrayList);
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // optJSONObject yields null for entries that are not objects, and that null
                    // goes to StoreLocationJson.fromJson.
                    arrayList.add(StoreLocationJson.fromJson(optJSONArray.optJSONObject(i)));
                }
            }
            return geoRegion;
        }
        return null;
    }
}
