/*
 * Exposes one measurement flag as a boolean. The flag is built once, when the class initializes,
 * with false passed alongside its name.
 */
package o;

public final class InternalLimitsFlag implements InternalLimitsSwitch {
    private static final Flag<Boolean> validationFlag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.validation.internal_limits_internal_event_params", false);

    @Override
    public final boolean isEnabled() {
        return validationFlag.get().booleanValue();
    }
}
