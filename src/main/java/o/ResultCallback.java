package o;

/**
 * Result callback; Holder queues these until the delegate exists.
 */
public interface ResultCallback {
    void onResult(readBodyToBytesIfNecessary result);
}
