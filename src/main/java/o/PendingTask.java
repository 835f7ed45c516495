package o;

/**
 * Work that is waiting to run and can be cancelled.
 */
public interface PendingTask {
    void cancel();
}
