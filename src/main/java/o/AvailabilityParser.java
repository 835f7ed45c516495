package o;

import org.json.JSONObject;

/** Reads a menu item's "availability" object; an item without one is available. */
public class AvailabilityParser {

    public static Availability parse(JSONObject json) {
        Availability availability = new Availability();
        availability.setAvailable(json == null || json.optBoolean("available", true));
        return availability;
    }
}
