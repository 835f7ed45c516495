/*
 * Reads a geocoding JSON response into a GeocodeResult that holds a status and a Location. Only a
 * status of OK yields coordinates, taken from results[i].geometry.location. Any other status, or
 * any exception while parsing, gives status ZERO_RESULTS with a null location.
 */
package o;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeParser {
    private Context activity;

    public GeocodeParser(Context activity) {
        this.activity = activity;
    }

    /**
     * Parse errors are printed and reported as ZERO_RESULTS with no location.
     */
    public GeocodeResult parse(String response) {
        GeocodeResult items = new GeocodeResult();
        // One Location is reused for every result, so each pass overwrites it and the last
        // result's coordinates are what remain.
        Location geoLog = new Location("");
        try {
            JSONObject jObject = new JSONObject(response);

            String statusCode = jObject.getString("status");
            if (statusCode.equals("OK")) {

                JSONArray results = jObject.getJSONArray("results");

                if (results != null) {
                    // An OK response with an empty results array never calls the setters, so
                    // status and location keep their GeocodeResult defaults.
                    for (int i = 0; i < results.length(); i++) {

                        JSONObject obj = results.getJSONObject(i);
                        JSONObject geometryObj = obj.getJSONObject("geometry");
                        JSONObject location = geometryObj.getJSONObject("location");

                        String latitude = location.getString("lat");
                        String longitude = location.getString("lng");

                        // The lat and lng values are read as text and parsed to doubles; a value
                        // that does not parse lands in the catch below.
                        geoLog.setLatitude(java.lang.Double.parseDouble(latitude));
                        geoLog.setLongitude(java.lang.Double.parseDouble(longitude));

                        items.setLocation(geoLog);
                        items.setStatus(statusCode);
                    }
                } else {
                    items.setStatus("ZERO_RESULTS");
                    items.setLocation(null);
                }

            } else {
                items.setStatus("ZERO_RESULTS");
                items.setLocation(null);
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown; callers see only ZERO_RESULTS.
            e.printStackTrace();
            items.setStatus("ZERO_RESULTS");
            items.setLocation(null);
        }
        return items;
    }
}
