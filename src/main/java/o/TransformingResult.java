package o;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Routes an API result either to a transform, whose failures are mapped and forwarded to next, or
 * to a listener. State changes happen under lock.
 */
public final class TransformingResult<R extends ApiResult> extends BaseTransformingResult<R> implements ResultHandler<R> {
    java.lang.Object lock;
    WeakReference<ApiClient> socketRef;
    private ResultTransform<? super R, ? extends ApiResult> callback;
    TransformingResult<? extends ApiResult> next;
    ResultSource responseCache;
    private boolean notified;
    /**
     * Volatile because clearListener writes it without taking lock.
     */
    private volatile ResultListener<? super R> listener;
    private PendingApiResult<R> pending;
    private Status status;

    @Override
    public final void onResult(R result) {
        synchronized (lock) {
            // A result whose status fails this check goes no further: its status is stored and
            // delivered as a failure, and the result is released.
            if (!result.getStatus().MediaBrowserCompat$CustomActionResultReceiver()) {
                setResult(result.getStatus());
                releaseQuietly(result);
                return;
            }
            if (callback != null) {
                // The transform runs on the callback executor, not on the thread holding lock.
                CallbackExecutors.get().submit(new TransformTask(this, result));
            } else if (canDeliverToListener()) {
                listener.onSuccess(result);
            }
        }
    }

    public final void setPendingResult(PendingApiResult<?> checkNetworkTimeoutCallback) {
        synchronized (lock) {
            pending = (PendingApiResult<R>) checkNetworkTimeoutCallback;
            dispatch();
        }
    }

    /**
     * Callers hold lock. Does nothing until a transform or listener exists. A stored status wins
     * over the pending result.
     */
    private final void dispatch() {
        if (callback == null && listener == null) {
            return;
        }
        ApiClient engine = socketRef.get();
        // Registers with the client at most once, and only when a transform is set.
        if (!notified && callback != null && engine != null) {
            engine.register(this);
            notified = true;
        }
        Status result = status;
        if (result != null) {
            deliver(result);
            return;
        }
        PendingApiResult<R> cb = pending;
        if (cb != null) {
            cb.setHandler(this);
        }
    }

    private final void setResult(Status status) {
        synchronized (lock) {
            this.status = status;
            deliver(status);
        }
    }

    private final void deliver(Status result) {
        synchronized (lock) {
            if (callback != null) {
                Status mapped = callback.onFailure(result);
                // A transform must map every failure to a non-null status. A null one throws here
                // instead of reaching next.
                Checks.checkNotNull(mapped, "onFailure must not return null");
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
        ApiClient engine = socketRef.get();
        return listener != null && engine != null;
    }

    /**
     * A failed release is logged and swallowed, so delivery is not interrupted.
     */
    private static void releaseQuietly(ApiResult result) {
        if (result instanceof ReleasableResult) {
            try {
                ((ReleasableResult) result).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(result);
                Log.w("TransformedResultImpl", new StringBuilder(String.valueOf(valueOf).length() + 18).append("Unable to release ").append(valueOf).toString(), e);
            }
        }
    }

    static ResultTransform getTransform(TransformingResult transformingResult) {
        return transformingResult.callback;
    }

    static void releaseResult(TransformingResult transformingResult, ApiResult result) {
        releaseQuietly(result);
    }

    static void failWith(TransformingResult transformingResult, Status status) {
        transformingResult.setResult(status);
    }
}
