/*
 * Runs each submitted task on the given Looper's thread by posting it to a LooperHandler created
 * for that looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Looper looper) {
        handler = new LooperHandler(looper);
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

}
