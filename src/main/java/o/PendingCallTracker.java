/*
 * Tracks pending Google API results and Task completion sources so that they can all be failed
 * together. Register methods store each entry with its acceptsAllEvents flag and hook a completion
 * callback onto it. setFailedResult and setSuccessResult call notifyAll, which fails the matching
 * entries with the given status.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingCallTracker {

    /**
     * Weak keys let an entry vanish once its result is otherwise unreachable. The Boolean is the
     * acceptsAllEvents flag given at registration.
     */
    private final Map<TrackedResult<?>, Boolean> listeners;

    final Map<TaskCompletionSource<?>, Boolean> callbacks;

    public PendingCallTracker() {
        super();
        // Both maps are synchronized wrappers, so single put, get and isEmpty calls need no outer
        // lock. Iterating them, however, must hold the map's lock.
        listeners = Collections.synchronizedMap(new WeakHashMap());
        callbacks = Collections.synchronizedMap(new WeakHashMap());
    }

    final void registerListener(TrackedResult<? extends Result> listener, boolean
            acceptsAllEvents) {
        // Registering the same listener twice keeps one entry and the last flag, but adds a second
        // ListenerRemovalCallback.
        listeners.put(listener, acceptsAllEvents);
        listener.addStatusListener
                (new ListenerRemovalCallback(this, listener));
    }

    final <TResult> void registerCallback(TaskCompletionSource<TResult> callback, boolean
            acceptsAllEvents) {
        callbacks.put(callback, acceptsAllEvents);
        callback.getTask().addOnCompleteListener(new TaskCompleteListener<>(this, callback));
    }

    final boolean hasPending() {
        boolean pending;
        // Reports pending only while at least one listener or callback is still mapped.
        if (listeners.isEmpty() && callbacks.isEmpty()) {
            pending = false;
        } else {
            pending = true;
        }
        return pending;
    }

    public final void setFailedResult() {
        // deliverSuccess false fails only entries registered with acceptsAllEvents true, using
        // SHUTDOWN_STATUS.
        notifyAll(false, ApiManager.SHUTDOWN_STATUS);
    }

    public final void setSuccessResult() {
        // deliverSuccess true fails every entry regardless of its flag, using RESULT_FAILURE.
        notifyAll(true, ResultStatuses.RESULT_FAILURE);
    }

    /**
     * Fails every tracked call; when {@code deliverSuccess} is false only entries registered with
     * {@code true} are failed.
     */
    private final void notifyAll(boolean
            deliverSuccess, Status status) {
        Map<TrackedResult<?>, Boolean> listenersCopy;
        synchronized (listeners) {
            // Copying under the lock, then looping over the copy, lets failWith and
            // trySetException trigger callbacks that change the live maps without a
            // ConcurrentModificationException.
            listenersCopy = new HashMap<>(listeners);
        }

        Map<TaskCompletionSource<?>, Boolean> callbacksCopy;
        synchronized (callbacks) {
            callbacksCopy = new HashMap<>(callbacks);
        }

        for (Map.Entry<TrackedResult<?>, Boolean> entry : listenersCopy.entrySet()) {
            if (!deliverSuccess && !entry.getValue()) {
                continue;
            }
            entry.getKey().failWith(status);
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : callbacksCopy.entrySet()) {
            if (!deliverSuccess && !entry.getValue()) {
                continue;
            }
            // trySetException returns false instead of throwing when the task is already complete,
            // so entries that finished earlier are left as they were.
            entry.getKey().trySetException
                    (new ApiException(status));
        }
    }

    /**
     * Static accessor that hands out the live listener map, not a copy.
     */
    static Map getListeners(PendingCallTracker tracker) {
        return tracker.listeners;
    }
}
