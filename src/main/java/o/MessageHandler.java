/*
 * Handler subclass whose constructors pass straight through to Handler. dispatchMessage is final,
 * so subclasses cannot replace dispatch. The no-argument form uses the calling thread's looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public MessageHandler() {
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
