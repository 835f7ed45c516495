package o;

/**
 * Watches the analytics log: warnings and errors are handed to it.
 */
public abstract class LogMonitor {
    public abstract void log(int level, String msg, Object obj, Object payload, Object third);

    /** The line a log message is written as; the same format as LogWrapper's. */
    public static String format(String msg, Object obj, Object payload, Object third) {
        return LogWrapper.format(msg, obj, payload, third);
    }
}
