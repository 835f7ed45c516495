/*
 * Passes the Status inside each StatusResponse to the wrapped ResultHolder, letting a
 * StatusCallback feed the BaseImplementation result path.
 */
package o;

import com.google.android.gms.common.api.internal.BaseImplementation;

final class StatusCallbackAdapter extends StatusCallback {
    private final BaseImplementation.ResultHolder<com.google.android.gms.common.api.Status> callback;

    public StatusCallbackAdapter(BaseImplementation.ResultHolder<com.google.android.gms.common.api.Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResponse bytes) {
        callback.setResult(bytes.getStatus());
    }
}
