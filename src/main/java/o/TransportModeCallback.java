/*
 * Retrofit callback for reporting the detected transport mode to the server. It logs the outcome,
 * and on success it also stores the activity through LocationService, but only on platforms older
 * than API 26.
 */
package o;

import android.os.Build;

import com.google.android.gms.location.DetectedActivity;

class TransportModeCallback implements retrofit.Callback {

    final LocationService tracker;

    final DetectedActivity mode;

    public void onSuccess(TrackingInfo response, retrofit.client.Response rawResponse) {
        AppLog.log(String.format("%s: Transport Mode sent successfully", "LocationService"));
        // Below Android O (API 26) only, the sent activity is saved back on the service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tracker.saveActivity(mode);
        }

    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        AppLog.log(String.format("%s: Error in sending Transport Mode due to: %s", "LocationService", error));
    }

    @Override
    public void success(java.lang.Object body, retrofit.client.Response response) {
        // Retrofit delivers an untyped body, which is cast to TrackingInfo. A body of another type
        // fails with ClassCastException.
        this.onSuccess((TrackingInfo) body, response);
    }

    TransportModeCallback(LocationService tracker, DetectedActivity mode) {
        this.tracker = tracker;
        this.mode = mode;
    }
}
