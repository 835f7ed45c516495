package o;

/**
 * Tracks a call until its result is delivered.
 */
public interface CallTracker {
}
