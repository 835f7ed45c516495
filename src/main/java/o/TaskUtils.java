package o;

import com.google.android.gms.common.api.Status;

public class TaskUtils {
    /**
     * Completes with a null result.
     */
    public static void setResult(Status status, unregisterReceiver<Void> taskCompletionSource) {
        setResult(status, null, taskCompletionSource);
    }

    /**
     * Makes exactly one of the two calls. A null status throws before either.
     */
    public static <TResult> void setResult(Status status, TResult tresult, unregisterReceiver<TResult> taskCompletionSource) {
        if (status.MediaBrowserCompat$CustomActionResultReceiver()) {
            taskCompletionSource.IconCompatParcelizer(tresult);
        } else {
            // The failure wraps the whole status.
            taskCompletionSource.read(new Platform(status));
        }
    }

    @Deprecated
    public static registerReceiver<Void> toVoidResult(registerReceiver<Boolean> result) {
        return result.write(new HttpDate$1());
    }
}
