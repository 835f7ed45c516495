package o;

import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;

/**
 * A location update request: the operation, the request, and the listener and callback binders.
 */
public final class BinderRequest {
    final int operation;
    final LocationRequest request;
    final IBinder listener;
    final IBinder callback;

    BinderRequest(int operation, LocationRequest request, IBinder listener, IBinder callback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
    }
}
