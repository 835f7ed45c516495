package app;

/** o.DebugLog under the name its callers use. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        o.DebugLog.log(message);
    }
}
