package o;

public final class SamplingTimestampFlag implements getNumberOfFrames {
    private static final Flag<Boolean> flag;

    @Override
    public final boolean read() {
        return flag.get().booleanValue();
    }

    static {
        // The flag is defined once at class load with a default of true; read() unboxes its
        // current value on each call.
        flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }
}
