/*
 * Converts Coordinates to and from a JSON object with the keys latitude and longitude.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {

    public static Coordinates fromJson(JSONObject jsLocation) {
        // A null input yields null rather than empty Coordinates.
        if (jsLocation == null) {
            return null;
        }

        Coordinates location = new Coordinates();

        location.setLatitude(JsonFields.getDouble(jsLocation, "latitude"));
        location.setLongitude(JsonFields.getDouble(jsLocation, "longitude"));

        return location;
    }


    /**
     * @return JSONObject
     * @throws JSONException
     */
    public static JSONObject toJson(Coordinates location)
            throws JSONException {

        JSONObject jsLocation = new JSONObject();
        // putOpt omits a key whose value is null instead of writing JSON null.
        jsLocation.putOpt("latitude", location.getLatitude());
        jsLocation.putOpt("longitude", location.getLongitude());

        return jsLocation;
    }
}
