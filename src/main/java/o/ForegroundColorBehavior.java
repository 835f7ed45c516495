/*
 * Records whether a lifecycle is paused or destroyed and forwards onPause, onResume and onDestroy
 * to registered LifecycleCallback listeners. A newly added listener is told the current state
 * right away.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class ForegroundColorBehavior
        implements ListenerLifecycle {
    /**
     * Weak keys mean registration alone does not keep a listener reachable.
     */
    private final Set<LifecycleCallback> colors = Collections.newSetFromMap(new WeakHashMap<LifecycleCallback, java.lang.Boolean>());
    private boolean destroyed;
    private boolean paused;

    @Override
    public void addListener(LifecycleCallback colorResource) {
        // Destroyed takes priority over paused, and a listener added in neither state gets
        // onResume.
        colors.add(colorResource);
        if (destroyed) {
            colorResource.onDestroy();
            return;
        }
        if (paused) {
            colorResource.onPause();
            return;
        }
        colorResource.onResume();
    }

    @Override
    public void removeListener(LifecycleCallback colorResource) {
        colors.remove(colorResource);
    }

    // Listeners are notified from a snapshot of the registered set.
    void onPause() {
        // The flag is set before notifying, so a listener added during these callbacks is told the
        // new state.
        paused = true;
        for (LifecycleCallback listener : CollectionUtil.snapshot(colors)) {
            listener.onPause();
        }
    }

    void onResume() {
        paused = false;
        for (LifecycleCallback listener : CollectionUtil.snapshot(colors)) {
            listener.onResume();
        }
    }

    void onDestroy() {
        // Nothing clears destroyed, so every later addListener call delivers onDestroy.
        destroyed = true;
        for (LifecycleCallback listener : CollectionUtil.snapshot(colors)) {
            listener.onDestroy();
        }
    }
}
