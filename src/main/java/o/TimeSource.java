package o;

/**
 * A source of monotonic time readings.
 */
public abstract class TimeSource {
    public abstract long nanoTime();
}
