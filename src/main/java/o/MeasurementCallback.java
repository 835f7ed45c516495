package o;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Listens to the app's measurement events and passes those whose names the tracker holds to its
 * hook.
 */
final class MeasurementCallback implements AppMeasurement.OnEventListener {
    private final MeasurementTracker tracker;

    MeasurementCallback(MeasurementTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (tracker.names != null && tracker.names.contains(name)) {
            tracker.hook.onEvent(name, params);
        }
    }
}
