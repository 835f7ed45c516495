/*
 * A GeofenceCall whose start removes geofences through the GeofencingClient, choosing what to
 * remove from the StatusKind given at construction.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Task;

/** Removes the geofences of a PendingIntent, or those with the given ids. */
final class RemoveCallback extends GeofenceCall {
    private final StatusKind kind;

    RemoveCallback(GeofencingApiImpl api, GoogleApiClient client, StatusKind kind) {
        super(client);
        this.kind = kind;
    }

    @Override
    Task<Void> start(GeofencingClient geofencing) {
        // A set PendingIntent wins; the ids are used only when pendingIntent is null.
        return kind.pendingIntent != null ? geofencing.removeGeofences(kind.pendingIntent) : geofencing.removeGeofences(kind.ids);
    }
}
