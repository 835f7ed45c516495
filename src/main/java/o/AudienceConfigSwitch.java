package o;

/**
 * A measurement feature switch.
 */
public interface AudienceConfigSwitch {
    boolean isEnabled();
}
