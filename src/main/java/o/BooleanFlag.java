package o;

/**
 * A measurement feature switch.
 */
public interface BooleanFlag {
    boolean enabled();
}
