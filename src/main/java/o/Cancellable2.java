package o;

/**
 * A subscription that can be cancelled once and asked whether it was.
 */
public interface Cancellable2 {
    void cancel();

    boolean isCancelled();
}
