/*
 * Implements the Play services GeofencingApi by enqueueing callbacks on the given GoogleApiClient
 * and returning the PendingResult<Status> from enqueue. Both remove overloads turn their input, a
 * PendingIntent or a list of ids, into a StatusKind and share applyKind, which enqueues a
 * RemoveCallback. The list form of addGeofences wraps the geofences in a GeofencingRequest and
 * delegates to the request form, which enqueues an AddCallback.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

public final class GeofencingApiImpl implements GeofencingApi {
    private final PendingResult<Status> applyKind(GoogleApiClient apiClient, StatusKind statusKind) {
        return apiClient.enqueue(new RemoveCallback(this, apiClient, statusKind));
    }

    @Override
    public final PendingResult<Status> removeGeofences(GoogleApiClient apiClient, PendingIntent pendingIntent) {
        return applyKind(apiClient, StatusKind.fromIntent(pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeGeofences(GoogleApiClient apiClient, List<String> list) {
        return applyKind(apiClient, StatusKind.fromIds(list));
    }

    @Override
    public final PendingResult<Status> addGeofences(GoogleApiClient apiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return apiClient.enqueue(new AddCallback(this, apiClient, geofencingRequest, pendingIntent));
    }

    @Override
    @Deprecated
    public final PendingResult<Status> addGeofences(GoogleApiClient apiClient, List<Geofence> list, PendingIntent pendingIntent) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        // The list form fixes the initial trigger flags at 5, so callers that need other flags
        // must use the request overload.
        builder.setInitialTrigger(5);
        return addGeofences(apiClient, builder.build(), pendingIntent);
    }
}
