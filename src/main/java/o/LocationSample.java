/*
 * Copies a Location into fixed fields at construction time. Equality and hashing use only
 * latitude, longitude and timestamp.
 */
package o;

import android.location.Location;

import java.util.Objects;

/** One location fix as the SDK reports it; -1 marks what the fix does not carry. */
public class LocationSample {
    public final double latitude;
    public final double longitude;
    public final float horizontalAccuracy;
    public final float verticalAccuracy;
    public final float course;
    public final float speed;
    public final long timestamp;

    public LocationSample(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        // For example, a fix without accuracy gets -1, not 0, so it can't pass for a perfect 0 m
        // reading.
        this.horizontalAccuracy = location.hasAccuracy() ? location.getAccuracy() : -1f;
        // Always -1, because nothing is read from the Location for it.
        this.verticalAccuracy = -1f;
        this.course = location.hasBearing() ? location.getBearing() : -1f;
        this.speed = location.hasSpeed() ? location.getSpeed() : -1f;
        this.timestamp = location.getTime();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationSample)) {
            return false;
        }
        LocationSample that = (LocationSample) o;
        // Two samples at the same place and time are equal even when speed or accuracy differ.
        // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0
                && timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal samples hash alike.
        return Objects.hash(latitude, longitude, timestamp);
    }
}
