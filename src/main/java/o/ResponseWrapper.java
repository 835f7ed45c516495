package o;

/**
 * A measurement feature switch.
 */
public interface ResponseWrapper {
    boolean isAvailable();

    boolean isEnabled();
}
