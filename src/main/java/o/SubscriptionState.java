package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The upstream subscriptions of a subscriber. Cancelling cancels each one once; one added after
 * that is cancelled at once.
 */
final class SubscriptionState {
    private List<Cancellable2> subscriptions;
    private volatile boolean cancelled;

    void add(Cancellable2 s) {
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
        List<Cancellable2> list;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            list = subscriptions;
            subscriptions = null;
        }
        if (list != null) {
            for (Cancellable2 s : list) {
                s.cancel();
            }
        }
    }

    boolean isCancelled() {
        return cancelled;
    }
}
