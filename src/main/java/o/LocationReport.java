package o;

import android.location.Location;

import java.util.List;
import java.util.Objects;

/**
 * The body of every request to the location API: who sends it (app, tracking id, user, device),
 * the sites it is about, the trips it starts, completes or cancels, the locations, activities and
 * beacons seen, and the errors to report.
 */
public class LocationReport {
    public String userId;
    public String sessionId;
    public UserInfo user;
    public SessionInfo date;
    public List<LocationRecord> fences;
    public LocationPayload startTrips;
    public LocationPayload completeTrips;
    public Object reserved7;
    public LocationPayload cancelTrips;
    public Object reserved9;
    public List<LocationSample> locations;
    public List<ActivityEntry> activities;
    public Extras extras;
    public List<ErrorRecord> errors;

    public LocationReport(String userId, String sessionId, UserInfo user, SessionInfo date,
                          List<LocationRecord> fences, LocationPayload startTrips, LocationPayload completeTrips,
                          Object reserved7, LocationPayload cancelTrips, Object reserved9,
                          List<LocationSample> locations, List<ActivityEntry> activities,
                          List<RotationState> beacons, List<ErrorRecord> errors) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.user = user;
        this.date = date;
        this.fences = fences;
        this.startTrips = startTrips;
        this.completeTrips = completeTrips;
        this.reserved7 = reserved7;
        this.cancelTrips = cancelTrips;
        this.reserved9 = reserved9;
        this.locations = locations;
        this.activities = activities;
        this.extras = beacons == null ? null : new Extras(beacons);
        this.errors = errors;
    }

    /** The beacons seen with the report. */
    public static class Extras {
        public final List<RotationState> items;

        Extras(List<RotationState> items) {
            this.items = items;
        }
    }

    /** Same locations and sites as the other report; a null report is never the same. */
    public boolean isSameAs(LocationReport other) {
        return other != null && Objects.equals(locations, other.locations) && Objects.equals(fences, other.fences);
    }

    /** Milliseconds from the other report's latest location to this one's; the largest int without one. */
    public int timeDifferenceTo(LocationReport other) {
        LocationSample mine = latest(this);
        LocationSample theirs = latest(other);
        if (mine == null || theirs == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.min(Integer.MAX_VALUE, Math.abs(mine.timestamp - theirs.timestamp));
    }

    /** Metres between the latest locations of the two reports; the largest float without one. */
    public float distanceTo(LocationReport other) {
        LocationSample mine = latest(this);
        LocationSample theirs = latest(other);
        if (mine == null || theirs == null) {
            return Float.MAX_VALUE;
        }
        float[] results = new float[1];
        Location.distanceBetween(mine.latitude, mine.longitude, theirs.latitude, theirs.longitude, results);
        return results[0];
    }

    private static LocationSample latest(LocationReport report) {
        if (report == null || report.locations == null || report.locations.isEmpty()) {
            return null;
        }
        return report.locations.get(report.locations.size() - 1);
    }
}
