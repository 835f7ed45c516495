/*
 * Keeps one static listener list for the whole process and hands every posted result event to each
 * listener, in the order they registered.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the location SDK's result events to the registered listeners. */
public final class SessionEvents {
    /**
     * Copy-on-write: post iterates a snapshot, so listeners may register or unregister during a
     * callback.
     */
    private static final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    private SessionEvents() {
    }

    public static void register(SessionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(SessionListener listener) {
        listeners.remove(listener);
    }

    public static void post(ResultEvent<?> event) {
        for (SessionListener listener : listeners) {
            listener.onResult(event);
        }
    }
}
