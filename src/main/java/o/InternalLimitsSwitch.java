package o;

/**
 * A measurement feature switch.
 */
public interface InternalLimitsSwitch {
    boolean isEnabled();
}
