/*
 * Callback interface whose onLocationUpdate receives a Location from its caller.
 */
package app;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);
}
