/*
 * Base for subscribers that keep upstream subscriptions and demand. Cancellation and the cancelled
 * flag go to a SubscriptionState object, which a child can share with its parent. request() either
 * stores demand or passes it straight to a DemandCallback.
 */
package o;

public abstract class AbstractSubscriber<T> implements Subscriber<T>, CancellableSubscription {
    private final AbstractSubscriber<?> parent;
    private DemandCallback producer;
    /**
     * Long.MIN_VALUE means no demand has been recorded yet; any other value is the demand gathered
     * while no producer is set.
     */
    private long requested;
    private final SubscriptionState state;

    public AbstractSubscriber(AbstractSubscriber<?> parent, boolean shareState) {
        this.requested = Long.MIN_VALUE;
        this.parent = parent;
        // State is shared only when shareState is true and parent is non-null, so a sharing child
        // cancels through the same object as its parent.
        this.state = (!shareState || parent == null) ? new SubscriptionState() : parent.state;
    }

    public AbstractSubscriber() {
        this(null, false);
    }

    public AbstractSubscriber(AbstractSubscriber<?> parent) {
        this(parent, true);
    }

    public final void setUpstream(CancellableSubscription s) {
        this.state.add(s);
    }

    @Override // o.CancellableSubscription
    public final void cancel() {
        this.state.cancel();
    }

    @Override // o.CancellableSubscription
    public final boolean isCancelled() {
        return this.state.isCancelled();
    }

    protected final void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }
        DemandCallback p = null;
        synchronized (this) {
            if (this.producer != null) {
                p = this.producer;
            } else if (this.requested == Long.MIN_VALUE) {
                this.requested = n;
            } else {
                // A sum past Long.MAX_VALUE wraps negative and is clamped. For example, 5 plus 3
                // gives 8, but (Long.MAX_VALUE - 1) plus 5 stays Long.MAX_VALUE.
                long c = this.requested + n;
                if (c < 0) {
                    this.requested = Long.MAX_VALUE;
                } else {
                    this.requested = c;
                }
            }
        }
        // The producer is called after the lock is released, so its request callback never runs
        // while this object's monitor is held.
        if (p != null) {
            p.request(n);
        }
    }

    public void onStart() {
    }
}
