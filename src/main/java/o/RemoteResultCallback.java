package o;

/**
 * Result callback; Holder queues these until the delegate exists.
 */
public interface RemoteResultCallback {
    void onResult(readBodyToBytesIfNecessary result);
}
