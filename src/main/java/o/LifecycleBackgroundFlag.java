/*
 * Provides a switch that isAvailable always confirms; isEnabled reads, on each call, a measurement
 * flag that was created with the value true.
 */
package o;

public final class LifecycleBackgroundFlag implements LifecycleBackgroundSwitches
{
    private static final Flag<Boolean> flag;
    
    static {
        flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.lifecycle.app_background_timestamp_when_backgrounded", true);
    }
    
    @Override
    public final boolean isEnabled() {
        return LifecycleBackgroundFlag.flag.get().booleanValue();
    }
    
    @Override
    public final boolean isAvailable() {
        return true;
    }
}
