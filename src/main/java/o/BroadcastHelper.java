package o;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {
    /**
     * Sends the broadcast system-wide when ErrorReporter enables it, otherwise through
     * LocalBroadcaster; the flag is checked on each call.
     */
    public static void send(Context ctx, Intent intent) {
        if (ErrorReporter.getInstance().isBroadcastEnabled()) {
            ctx.sendBroadcast(intent);
        } else {
            LocalBroadcaster.getInstance(ctx).sendBroadcast(intent);
        }
    }
}
