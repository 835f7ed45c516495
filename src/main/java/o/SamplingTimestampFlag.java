package o;

public final class SamplingTimestampFlag implements getNumberOfFrames {
    private static final onCreate<Boolean> flag;

    @Override
    public final boolean read() {
        return flag.MediaBrowserCompat$CustomActionResultReceiver().booleanValue();
    }

    static {
        // The flag is defined once at class load with a default of true; read() unboxes its
        // current value on each call.
        flag = new onSaveInstanceState(onPause.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }
}
