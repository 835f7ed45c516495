package o;

/**
 * A measurement feature switch.
 */
public interface InstanceIdSwitches {
    boolean isAvailable();

    boolean isEnabled();
}
