package o;

/** DebugLog under the name its callers use. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        DebugLog.log(message);
    }

    /** A failure the caller gets past, with its stack trace. */
    public static void report(Throwable error) {
        DebugLog.log(android.util.Log.getStackTraceString(error));
    }
}
