/*
 * Serializes a StoreLocation's region type and store code into JSON. putOpt skips null values, so
 * a null field leaves its key out.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionJsonWriter {
    public static JSONObject toJson(StoreLocation regionFilter) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("regionType", regionFilter.getRegionType());
        json.putOpt("storeCode", regionFilter.getStoreCode());
        return json;
    }
}
