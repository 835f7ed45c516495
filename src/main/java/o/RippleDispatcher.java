/*
 * Recycles resources one at a time. A recycle requested while another is running is posted to the
 * main thread's queue instead of nesting.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RippleDispatcher {
    /**
     * Bound to the main looper, so deferred recycles always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    private boolean isDispatching;

    RippleDispatcher() {
    }

    // A call made while another one is running is posted to the main thread instead of nesting.
    void dispatch(RecyclableResource<?> resource) {
        // The lock is reentrant and held across recycle, so the flag reads true only for a call
        // made from inside recycle on the same thread.
        synchronized (this) {
            if (this.isDispatching) {
                this.handler.obtainMessage(1, resource).sendToTarget();
            } else {
                this.isDispatching = true;
                resource.recycle();
                this.isDispatching = false;
            }
        }
    }

    static final class MainThreadCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((RecyclableResource) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
