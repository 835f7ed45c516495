package o;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastHelper {
    /**
     * Sends the broadcast system-wide when ErrorReporter enables it, otherwise through
     * LocalBroadcastManager; the flag is checked on each call.
     */
    public static void send(Context ctx, Intent intent) {
        if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
            ctx.sendBroadcast(intent);
        } else {
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        }
    }
}
