/*
 * Adapts a Task-based GeofencingClient call to the GoogleApiClient pending-result model. A
 * subclass supplies start. When the client executes the call, doExecute builds a GeofencingClient
 * from the client's context, runs start, and turns the task's outcome into a Status.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

/**
 * A geofencing call enqueued on a connected client: it runs through the client's GeofencingClient
 * and completes with success, or with the failure's status.
 */
abstract class GeofenceCall extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {
    private final GoogleApiClient client;

    GeofenceCall(GoogleApiClient client) {
        super(LocationServices.API, client);
        this.client = client;
    }

    abstract Task<Void> start(GeofencingClient geofencing);

    @Override
    protected void doExecute(Api.AnyClient anyClient) {
        // A failed task gives status code 13 with the exception's text as the message. A null
        // exception becomes the text "null".
        start(LocationServices.getGeofencingClient(client.getContext())).addOnCompleteListener(task ->
                setResult(task.isSuccessful() ? Status.RESULT_SUCCESS : new Status(13, String.valueOf(task.getException()))));
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
