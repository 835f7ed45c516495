/*
 * Implements a location API by wrapping each update request or removal in its own call object and
 * passing it to the given ApiClient's enqueue. The pending call that enqueue returns is what the
 * caller gets, and it yields a Status. Reading the last location is the one synchronous path: it
 * asks the client bound to the ApiClient directly.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

public final class DistinguishedNameParser implements LocationApi {
    @Override
    public final PendingCall<com.google.android.gms.common.api.Status> requestListenerUpdates(ApiClient apiClient, com.google.android.gms.location.LocationRequest locationRequest, LocationUpdateListener listener) {
        // Looper.myLooper() is null on a thread without a prepared Looper, so such a caller fails
        // here before any call is enqueued.
        ArgumentChecks.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return apiClient.enqueue(new RequestListenerUpdatesCall(this, apiClient, locationRequest, listener));
    }

    @Override
    public final PendingCall<com.google.android.gms.common.api.Status> requestIntentUpdates(ApiClient apiClient, com.google.android.gms.location.LocationRequest locationRequest, PendingIntent pendingIntent) {
        return apiClient.enqueue(new RequestIntentUpdatesCall(this, apiClient, locationRequest, pendingIntent));
    }

    @Override
    public final PendingCall<com.google.android.gms.common.api.Status> removeIntentUpdates(ApiClient apiClient, PendingIntent pendingIntent) {
        return apiClient.enqueue(new RemoveIntentUpdatesCall(this, apiClient, pendingIntent));
    }

    @Override
    public final PendingCall<com.google.android.gms.common.api.Status> removeListenerUpdates(ApiClient apiClient, LocationUpdateListener listener) {
        return apiClient.enqueue(new RemoveListenerUpdatesCall(this, apiClient, listener));
    }

    @Override
    public final Location getLastLocation(ApiClient apiClient) {
        LocationClient client = LocationClients.clientFor(apiClient);
        try {
            return client.getLastLocation();
        } catch (Exception unused) {
            // Any exception from the client becomes null, so a failure cannot be told apart from a
            // null location.
            return null;
        }
    }
}
