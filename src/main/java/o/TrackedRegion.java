package o;

import android.location.Location;

import java.util.List;

/** A region of a TrackingInfo that the SDK watches with geofences and beacons. */
public class TrackedRegion {
    public String id;
    public double latitude;
    public double longitude;
    public float radius;
    public List<String> beaconIds;

    public Location center() {
        Location location = new Location("region");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
