/*
 * Collects upstream subscriptions until cancel() runs, then cancels every collected one outside
 * the lock; add() after that cancels its argument at once.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The upstream subscriptions of a subscriber. Cancelling cancels each one once; one added after
 * that is cancelled at once.
 */
final class SubscriptionState {
    private List<CancellableSubscription> subscriptions;
    private volatile boolean cancelled;

    void add(CancellableSubscription s) {
        // The volatile read skips the lock once cancelled; the check is repeated under the lock
        // because cancel() may win in between.
        if (!cancelled) {
            synchronized (this) {
                if (!cancelled) {
                    if (subscriptions == null) {
                        subscriptions = new ArrayList<>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        s.cancel();
    }

    void cancel() {
        List<CancellableSubscription> list;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            list = subscriptions;
            subscriptions = null;
        }
        // The list is null when nothing was added before cancelling.
        if (list != null) {
            for (CancellableSubscription s : list) {
                s.cancel();
            }
        }
    }

    boolean isCancelled() {
        return cancelled;
    }
}
