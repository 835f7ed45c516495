package o;

import android.util.Log;

/**
 * The callers' Logger in its roles: log(String) writes to DebugLog; create(tag) and getInstance()
 * give a logger that writes under its tag; record and flush keep and pass on an integrity report
 * (CheckReporter); tagWithPrefix is WorkManager's tag rule.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger("Logger");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger create(String tag) {
        return new Logger(tag);
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /** Writes the message at the given android.util.Log priority. */
    public void log(int priority, String message) {
        Log.println(priority, tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public static void log(String message) {
        DebugLog.log(message);
    }

    public static void record(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void flush(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
