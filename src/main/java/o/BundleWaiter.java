/*
 * Hands a Bundle from a delivering thread to a waiting one: onBundleReceived stores it and wakes a
 * waiter, and awaitBundle blocks up to the timeout until that happens.
 */
package o;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends BundleReceiverStub {
    /**
     * Guarded by bundleRef's monitor, so a bundle delivered before awaitBundle starts is returned
     * at once instead of being missed.
     */
    private boolean bundleSet;
    private final AtomicReference<Bundle> bundleRef = new AtomicReference<>();

    @Override
    public final void onBundleReceived(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.bundleSet = true;
            } finally {
                this.bundleRef.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        synchronized (this.bundleRef) {
            if (!this.bundleSet) {
                try {
                    // Waits once with no loop, so a timeout or spurious wakeup returns whatever is
                    // stored, possibly null; a timeout of 0 waits with no limit.
                    this.bundleRef.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return this.bundleRef.get();
        }
    }
}
