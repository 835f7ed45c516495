/*
 * Maps a store JSON object onto a Store. The address goes through AddressMapper, and the
 * coordinates and distance become nullable Doubles.
 */
package o;

import org.json.JSONObject;

public class StoreParser {

    public static Store parse(JSONObject jObj) {
        if (jObj == null) {
            return null;
        }

        final Store obj = new Store();
        obj.setName(JsonUtils.getString(jObj, "name"));
        obj.setCode(JsonUtils.getString(jObj, "code"));
        obj.setAddress(AddressMapper.fromJson(jObj.optJSONObject("address")));
        obj.setHoursOfOperation(JsonUtils.getString(jObj, "hoursOfOperation"));
        // A missing or non-numeric latitude gives null rather than 0. The same holds for longitude
        // and distance.
        obj.setLatitude(JsonUtils.getDouble(jObj, "latitude"));
        obj.setLongitude(JsonUtils.getDouble(jObj, "longitude"));
        obj.setDistance(JsonUtils.getDouble(jObj, "distance"));

        // The flag is set only when the key exists, so otherwise Store keeps its own default.
        if (JsonUtils.getBoolean(jObj, "isPayByMobileActive") != null) {
            obj.setPayByMobileActive(JsonUtils.getBoolean(jObj, "isPayByMobileActive"));
        }
        
        obj.setExternalStoreNumber(JsonUtils.getString(jObj, "externalStoreNumber"));

        return obj;
    }



}
