/*
 * Turns a location into a JSON string. Each encode overload flattens its input into a map of
 * coordinates, accuracy, course, speed and a GMT timestamp. buildPayload nests that map under
 * "loc" beside the optional type, radius and name, and Gson serializes the result.
 */
package o;

import android.location.Location;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class LocationEncoder {

    public static String encode(Location location, String type, float radius, String name) {
        Map<String, java.lang.Object> map = buildPayload(locationMap(location), type, radius, name);
        if (map != null) {
            return new com.google.gson.Gson().toJson(map);
        }
        return null;
    }

    /**
     * Takes every field straight from the sample, without the -1 fallbacks applied to an android
     * Location.
     */
    public static String encode(LocationSample locationSample, String type, float radius, String name) {
        Map<String, java.lang.Object> map = new HashMap<>();
        map.put("lat", locationSample.latitude);
        map.put("lon", locationSample.longitude);
        map.put("hAccuracy", locationSample.horizontalAccuracy);
        map.put("vAccuracy", locationSample.verticalAccuracy);
        map.put("course", locationSample.course);
        map.put("speed", locationSample.speed);
        map.put("timestamp", timestamp());
        map = buildPayload(map, type, radius, name);
        if (map != null) {
            return new com.google.gson.Gson().toJson(map);
        }
        return null;
    }

    /**
     * Stamps the time of encoding, not the fix's own time. A new SimpleDateFormat is made per call
     * because that class is not thread-safe, and the GMT zone makes the Z field print +0000.
     */
    private static String timestamp() {
        Date date = new Date();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    /**
     * A null location gives an empty map, which buildPayload still nests, so the JSON then carries
     * "loc":{}.
     */
    private static Map<String, java.lang.Object> locationMap(Location location) {
        Map<String, java.lang.Object> map = new HashMap<>();
        if (location != null) {
            map.put("lat", location.getLatitude());
            map.put("lon", location.getLongitude());
            map.put("hAccuracy", location.hasAccuracy() ? location.getAccuracy() : -1.0f);
            // Always -1 here, written as an int, while the other fallbacks are float -1.0.
            map.put("vAccuracy", -1);
            map.put("course", location.hasBearing() ? location.getBearing() : -1.0f);
            map.put("speed", location.hasSpeed() ? location.getSpeed() : -1.0f);
            map.put("timestamp", timestamp());
        }
        return map;
    }

    private static Map<String, java.lang.Object> buildPayload(Map<String, java.lang.Object> map1, String type, float radius, String name) {
        Map<String, java.lang.Object> map = new HashMap<>();
        if (map1 != null) {
            map.put("loc", map1);
        }
        if (type != null && !type.isEmpty()) {
            map.put("type", type);
        }
        // Zero counts as no radius and is left out, while a negative radius is kept; for radius 50
        // the payload gets "radius": 50.0.
        if (radius != 0) {
            map.put("radius", radius);
        }
        if (name != null && !name.isEmpty()) {
            map.put("name", name);
        }
        return map;
    }
}
