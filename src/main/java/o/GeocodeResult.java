package o;

import android.location.Location;

/** A geocoding reply as GeocodeParser reads it: its status and the location it found. */
public class GeocodeResult {
    private String status;
    private Location location;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
