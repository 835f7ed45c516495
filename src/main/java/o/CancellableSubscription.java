package o;

/**
 * A subscription that can be cancelled once and asked whether it was.
 */
public interface CancellableSubscription {
    void cancel();

    boolean isCancelled();
}
