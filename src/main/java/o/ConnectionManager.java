package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * Binds the services that clients connect to; its connections post their bind timeouts to the
 * handler and change state under the lock.
 */
final class ConnectionManager {
    private final java.lang.Object lock = new java.lang.Object();
    final Context context;
    final Handler handler;
    final ConnectionTracker tracker;
    final long bindTimeoutMillis;

    ConnectionManager(Context context, Looper looper, long bindTimeoutMillis) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.tracker = ConnectionTracker.getInstance();
        this.bindTimeoutMillis = bindTimeoutMillis;
    }

    static java.lang.Object getLock(ConnectionManager manager) {
        return manager.lock;
    }
}
