/*
 * Holds a location update whose fields map to JSON keys through Gson, with siteCode read from
 * site_csin. It answers derived questions about that update: the trip's first step, the transport
 * mode, the arrival status, and a Location rebuilt from the stored coordinates. The trip, its
 * steps and the site are only read, never changed.
 */
package o;

import android.location.Location;

class LocationState {
    private String label;
    private String placeId;
    private String status;
    @com.google.gson.annotations.SerializedName("site_csin")
    private String siteCode;
    private float radius;
    private double latitude;
    private double longitude;
    private int index;
    private TripSite site;
    private Trip trip;
    private String transportModeName;

    /**
     * Sets every field except label to an empty default, so a payload that lacks a key leaves
     * null, zero or the 0,0 coordinate.
     */
    LocationState() {
        this.placeId = null;
        this.status = null;
        this.siteCode = null;
        this.radius = 0f;
        this.latitude = 0l;
        this.longitude = 0l;
        this.index = 0;
        this.site = null;
        this.trip = null;
        this.transportModeName = null;
    }

    String tripId() {
        if (this.trip != null) {
            return this.trip.id;
        }
        return null;
    }

    String label() {
        return this.label;
    }

    /**
     * The loop returns on its first pass, so this yields the first step's placeId. It returns null
     * when the trip or its step list is null, or the list is empty.
     */
    String firstPlaceId() {
        if (this.trip == null || this.trip.steps == null) {
            return null;
        }
        for (TripStep step : this.trip.steps) {
            return step.placeId;
        }
        return null;
    }

    public String placeId() {
        return this.placeId;
    }

    String siteCode() {
        return this.siteCode;
    }

    /**
     * Matching is exact and case-sensitive, so "walking" or "ON_FOOT" gives UNKNOWN.
     */
    ActivityType transportMode() {
        if (this.transportModeName != null && !this.transportModeName.isEmpty()) {
            if (this.transportModeName.equals("in_vehicle")) {
                return ActivityType.IN_VEHICLE;
            }
            if (this.transportModeName.equals("on_bicycle")) {
                return ActivityType.ON_BICYCLE;
            }
            if (this.transportModeName.equals("on_foot")) {
                return ActivityType.ON_FOOT;
            }
            if (this.transportModeName.equals("still")) {
                return ActivityType.STILL;
            }
        }
        return ActivityType.UNKNOWN;
    }

    String firstSiteCode() {
        if (this.trip == null || this.trip.steps == null) {
            return null;
        }
        for (TripStep step : this.trip.steps) {
            return step.siteCode;
        }
        return null;
    }

    /**
     * "arrived" becomes INITIATED_ARRIVED only when the site's code is "i_am_here". Any other
     * status, null included, falls to IN_TRANSIT.
     */
    ArrivalStatus arrivalStatus() {
        if (this.status != null && this.status.equals("approaching")) {
            return ArrivalStatus.APPROACHING;
        }
        if (this.status != null && this.status.equals("arrived")) {
            if (this.site == null || this.site.siteCode == null || !this.site.siteCode.equals("i_am_here")) {
                return ArrivalStatus.ARRIVED;
            }
            return ArrivalStatus.INITIATED_ARRIVED;
        }
        return ArrivalStatus.IN_TRANSIT;
    }

    /**
     * Expects trip to be non-null, and status as well whenever the step list is non-empty. Returns
     * true if any step's status equals this one.
     */
    boolean hasStepWithStatus() {
        if (this.trip.steps != null) {
            for (TripStep step : this.trip.steps) {
                if (this.status.equals(step.status)) {
                    return true;
                }
            }
        }
        return false;
    }

    String siteName() {
        if (this.site != null) {
            return this.site.displayName();
        }
        return null;
    }

    float radius() {
        return this.radius;
    }

    int index() {
        return this.index;
    }

    /**
     * The returned Location carries only latitude and longitude under the provider name
     * "location", with no accuracy, time or speed.
     */
    public Location location() {
        Location location = new Location("location");
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        return location;
    }
}
