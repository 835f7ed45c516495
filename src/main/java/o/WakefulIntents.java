/*
 * Keeps the device awake while a started service handles an intent. startWakefulService marks the
 * intent with a boolean extra and takes a reference-counted wake lock, and completeWakefulIntent
 * releases it when given the marked intent. Both run under one lock and share a single lazily
 * created WakeLock.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

public final class WakefulIntents {
    private static final long TIMEOUT;
    private static WakeLock holder;
    private static final java.lang.Object LOCK;

    static {
        TIMEOUT = TimeUnit.MINUTES.toMillis(1);
        LOCK = new java.lang.Object();
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            if (holder == null) {
                holder = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                holder.setReferenceCounted(true);
            }
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            setWakefulExtra(intent, true);
            ComponentName startService = context.startService(intent);
            // If the service could not be started, no lock is taken, though the intent now carries
            // the extra.
            if (startService == null) {
                return null;
            }
            // An intent that was already marked is not counted twice, and the one-minute timeout
            // drops the count even if completion never comes.
            if (!booleanExtra) {
                holder.acquire(TIMEOUT);
            }
            return startService;
        }
    }

    private static void setWakefulExtra(Intent intent, boolean wakeful) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", wakeful);
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (holder != null) {
                if (intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    // Clearing the extra makes repeated completion of the same intent release only
                    // once.
                    setWakefulExtra(intent, false);
                    holder.release();
                }
            }
        }
    }
}
