/*
 * A GeofenceCall that, when started, asks the GeofencingClient to add the held request's geofences
 * and returns that Task.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

/** Adds the request's geofences for the PendingIntent. */
final class AddCallback extends GeofenceCall {
    private final GeofencingRequest request;
    private final PendingIntent pendingIntent;

    AddCallback(GeofencingApiImpl api, GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        super(client);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    Task<Void> start(GeofencingClient geofencing) {
        // The Task completes once Play services has registered the geofences; transitions are
        // later delivered through the PendingIntent.
        return geofencing.addGeofences(request, pendingIntent);
    }
}
