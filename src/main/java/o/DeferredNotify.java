/*
 * Runnable that hands a task's result to the holder's listener, checking and calling the listener
 * while holding the holder's lock.
 */
package o;

import com.google.android.gms.tasks.Task;

final class DeferredNotify implements Runnable {
    private final Task result;
    private final ResultListenerHolder holder;

    DeferredNotify(ResultListenerHolder holder, Task result) {
        this.holder = holder;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.holder.lock) {
            if (ResultListenerHolder.getListener(this.holder) != null) {
                // getResult is only called when a listener is present.
                ResultListenerHolder.getListener(this.holder).onResult(this.result.getResult());
            }
        }
    }
}
