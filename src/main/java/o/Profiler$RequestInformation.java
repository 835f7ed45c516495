package o;

/**
 * A measurement feature switch.
 */
public interface Profiler$RequestInformation {
    boolean read();
}
