package app;

/**
 * The type a worker that tracks its constraints is marked with.
 */
public interface ConstraintTrackingWorker {
}
