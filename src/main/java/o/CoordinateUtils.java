package o;

import android.location.Location;

import java.util.Locale;

final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** "latitude,longitude" of the location, or null without one. */
    static String format(Location location) {
        if (location == null) {
            return null;
        }
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }
}
