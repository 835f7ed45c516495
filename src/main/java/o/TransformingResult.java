/*
 * Chains a Result through an optional ResultTransform, or reports it to ResultCallbacks. Once
 * setPendingResult supplies the source, dispatch either replays a failure status stored earlier or
 * subscribes this object as the source's callback. onResult then sends successes to the transform
 * executor or the listener, and failures through setResult. A failure that meets a transform is
 * mapped by its onFailure and forwarded to the next TransformingResult. All of this runs under the
 * lock object, and listeners stop hearing results once the weakly held registry is gone.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Handler;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class TransformingResult<R extends Result> extends BaseTransformingResult<R> implements ResultCallback<R> {
    java.lang.Object lock;
    WeakReference<TransformRegistry> socketRef;
    private ResultTransform<? super R, ? extends Result> callback;
    TransformingResult<? extends Result> next;
    TaskCompletionSource responseCache;
    Handler handler;
    private boolean notified;
    private volatile ResultCallbacks<? super R> listener;
    private PendingResult<R> pending;
    private Status status;

    @Override
    public final void onResult(R result) {
        synchronized (lock) {
            // A failed result is released once its status has been delivered, since only the
            // status is passed on.
            if (!result.getStatus().isSuccess()) {
                setResult(result.getStatus());
                releaseQuietly(result);
                return;
            }
            if (callback != null) {
                CallbackExecutors.get().submit(new ProtocolRunnable(this, result));
            } else if (canDeliverToListener()) {
                listener.onSuccess(result);
            }
        }
    }

    public final void setPendingResult(PendingResult<?> checkNetworkTimeoutCallback) {
        synchronized (lock) {
            pending = (PendingResult<R>) checkNetworkTimeoutCallback;
            dispatch();
        }
    }

    /**
     * Does nothing until a transform or listener exists. It registers with the registry at most
     * once, and only when a transform is set. A stored status is delivered instead of subscribing
     * to the pending result.
     */
    private final void dispatch() {
        if (callback == null && listener == null) {
            return;
        }
        TransformRegistry engine = socketRef.get();
        if (!notified && callback != null && engine != null) {
            engine.register(this);
            notified = true;
        }
        Status result = status;
        if (result != null) {
            deliver(result);
            return;
        }
        PendingResult<R> cb = pending;
        if (cb != null) {
            cb.setResultCallback(this);
        }
    }

    private final void setResult(Status status) {
        synchronized (lock) {
            this.status = status;
            deliver(status);
        }
    }

    /**
     * With a transform, onFailure must return non-null, and its status becomes the next result's
     * failure. Without one, the listener hears the failure only while the registry is still
     * reachable. Entering the monitor again from setResult works because Java monitors are
     * reentrant.
     */
    private final void deliver(Status result) {
        synchronized (lock) {
            if (callback != null) {
                Status mapped = callback.onFailure(result);
                Preconditions.checkNotNull(mapped, "onFailure must not return null");
                next.setResult(mapped);
            } else if (canDeliverToListener()) {
                listener.onFailure(result);
            }
        }
    }

    final void clearListener() {
        listener = null;
    }

    private final boolean canDeliverToListener() {
        TransformRegistry engine = socketRef.get();
        return listener != null && engine != null;
    }

    /**
     * Release errors are logged and swallowed so that delivery goes on.
     */
    private static void releaseQuietly(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(result);
                Log.w("TransformedResultImpl", new StringBuilder(String.valueOf(valueOf).length() + 18).append("Unable to release ").append(valueOf).toString(), e);
            }
        }
    }

    static ResultTransform getTransform(TransformingResult transformingResult) {
        return transformingResult.callback;
    }

    static void releaseResult(TransformingResult transformingResult, Result result) {
        releaseQuietly(result);
    }

    static void failWith(TransformingResult transformingResult, Status status) {
        transformingResult.setResult(status);
    }
}
