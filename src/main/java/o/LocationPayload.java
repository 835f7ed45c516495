package o;

import java.util.List;

/** The trips one request starts, completes or cancels. */
public class LocationPayload {
    public final List<LocationRecord> trips;

    public LocationPayload(List<LocationRecord> trips) {
        this.trips = trips;
    }
}
