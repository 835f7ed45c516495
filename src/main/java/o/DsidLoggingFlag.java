/*
 * Reports whether a boolean flag is enabled, reading a flag that is created once when the class
 * loads and defaults to true.
 */
package o;

public final class DsidLoggingFlag implements AnalyticsFixConfig {
    private static final Flag<Boolean> FLAG = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
            .createFlag("measurement.upload.dsid_reflection_failure_logging", true);

    @Override
    public final boolean isEnabled() {
        return FLAG.get();
    }
}
