package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static TraceInfo checkCaller(int expected) {
        return new TraceInfo(o.IntegrityChecker.checkRuntime(expected));
    }

    public static TraceInfo checkContext(Context context, int expected) {
        return new TraceInfo(o.IntegrityChecker.checkApplication(context, expected));
    }

    public static TraceGroup checkFiles(Context context, int expected) {
        return new TraceGroup(o.IntegrityChecker.checkFiles(context, expected));
    }
}
