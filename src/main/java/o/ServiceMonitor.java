package o;

import android.util.Log;

/**
 * Records what happens to a service connection in the log, by level.
 */
final class ServiceMonitor {
    private final String tag;

    ServiceMonitor(String tag) {
        this.tag = tag;
    }

    Level verbose() {
        return new Level(Log.VERBOSE);
    }

    /**
     * Records messages at one log level.
     */
    final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        void record(String message) {
            Log.println(priority, tag, message);
        }
    }
}
