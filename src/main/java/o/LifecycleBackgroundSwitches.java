package o;

/**
 * A measurement feature switch.
 */
public interface LifecycleBackgroundSwitches {
    boolean isEnabled();

    boolean isAvailable();
}
