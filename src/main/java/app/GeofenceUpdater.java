package app;

import android.content.Context;

/** Applies the geofence preference: a geofence manager that connects when on, and disconnects when off. */
public final class GeofenceUpdater implements Runnable {
    private final Context context;
    private final boolean enabled;

    public GeofenceUpdater(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        new GeofenceManager(context, enabled).startGeofencing();
    }
}
