/*
 * Turns the PendingApiCall hooks into abstract methods that a concrete call implements: handling a
 * result runs the call, and a runtime exception, a failed status or a tracker registration is
 * passed on unchanged. The overrides are final, so subclasses act only through those methods.
 */
package o;

import android.os.DeadObjectException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * A pending API call that runs on a client connection and reports its outcome through the
 * methods below.
 */
abstract class BaseCallTask extends PendingApiCall {
    BaseCallTask(int featureId) {
        super(featureId);
    }

    public abstract void run(ApiManager.ClientConnection<?> connection);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void registerCompletion(PendingCallTracker tracker, boolean acceptsAllEvents);

    public abstract Feature[] getFeatures(ApiManager.ClientConnection<?> connection);

    public abstract boolean isAutoResolvable(ApiManager.ClientConnection<?> connection);

    @Override
    public final void handleResult(ApiManager.ClientConnection<?> connection) throws DeadObjectException {
        // run declares no checked exception, so the DeadObjectException in this signature never
        // comes from it.
        run(connection);
    }

    @Override
    public final void handleRuntimeException(RuntimeException exception) {
        onException(exception);
    }

    @Override
    public final void setListenerState(PendingCallTracker tracker, boolean acceptsAllEvents) {
        registerCompletion(tracker, acceptsAllEvents);
    }

    @Override
    public final void fail(Status status) {
        onFailure(status);
    }
}
