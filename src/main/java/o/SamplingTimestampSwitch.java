package o;

/**
 * A measurement feature switch.
 */
public interface SamplingTimestampSwitch {
    boolean isEnabled();
}
