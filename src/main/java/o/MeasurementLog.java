package o;

import android.util.Log;

/**
 * The measurement SDK's log, written to logcat under "FA": an error and an info channel.
 */
class MeasurementLog {
    private final Channel error = new Channel(Log.ERROR);
    private final Channel info = new Channel(Log.INFO);

    Channel error() {
        return error;
    }

    Channel info() {
        return info;
    }

    static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        void log(String message) {
            Log.println(priority, "FA", message);
        }

        void logWithCause(String message, Throwable cause) {
            Log.println(priority, "FA", message + ": " + cause);
        }
    }
}
