package app;

/** o.DebugLog under the name its callers use. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        o.DebugLog.log(message);
    }
}
