package o;

import android.util.Log;

/** The app's debug log (android.util.Log at debug level); AppLog and Logger.log write here too. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
