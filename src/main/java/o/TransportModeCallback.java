package o;

import android.os.Build;

class TransportModeCallback implements retrofit.Callback {

    final LocationTracker tracker;

    final TransportMode mode;

    public void onSuccess(TransportModeResponse response, retrofit.client.Response rawResponse) {
        AppLog.log(String.format("%s: Transport Mode sent successfully", "LocationService"));
        // The mode is applied locally only below Android O (API 26). On O and later, success only
        // logs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tracker.applyTransportMode(mode);
        }

    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        AppLog.log(String.format("%s: Error in sending Transport Mode due to: %s", "LocationService", error));
    }

    @Override
    public void success(java.lang.Object body, retrofit.client.Response response) {
        // A body that is not a TransportModeResponse throws ClassCastException here.
        this.onSuccess((TransportModeResponse) body, response);
    }

    TransportModeCallback(LocationTracker tracker, TransportMode mode) {
        this.tracker = tracker;
        this.mode = mode;
    }
}
