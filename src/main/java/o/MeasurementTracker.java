package o;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementTracker {
    Hooks.Hook hook;
    private AppMeasurement measurement;
    private MeasurementCallback listener;
    Set<String> names;

    public MeasurementTracker(AppMeasurement measurement, Hooks.Hook hook) {
        this.hook = hook;
        this.measurement = measurement;
        // names is assigned only after the listener is registered. Anything reaching this
        // tracker during that call sees names as null.
        this.listener = new MeasurementCallback(this);
        this.measurement.registerOnMeasurementEventListener(this.listener);
        this.names = new HashSet<String>();
    }
}
