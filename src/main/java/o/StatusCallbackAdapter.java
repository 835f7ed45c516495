package o;

/**
 * Hands only the Status of each response on to the wrapped receiver.
 */
final class StatusCallbackAdapter extends StatusCallback {
    private final ResultCallbacks.Receiver<com.google.android.gms.common.api.Status> callback;

    public StatusCallbackAdapter(ResultCallbacks.Receiver<com.google.android.gms.common.api.Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResponse bytes) {
        callback.setResult(bytes.getStatus());
    }
}
