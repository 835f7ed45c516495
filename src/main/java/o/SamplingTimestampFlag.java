package o;

public final class SamplingTimestampFlag implements SamplingTimestampSwitch {
    private static final Flag<Boolean> flag;

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }

    static {
        // The flag is defined once at class load with a default of true; isEnabled() unboxes its
        // current value on each call.
        flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }
}
