package o;

/**
 * Receives the response of a remote call.
 */
public abstract class StatusCallback {
    public abstract void onResult(StatusResponse response);
}
