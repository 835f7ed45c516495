package o;

import android.util.Log;

/**
 * Analytics warnings, written to the log.
 */
final class LogHelper {
    static void warn(String message, Object value) {
        Log.w("GAv4", message + ": " + value);
    }
}
