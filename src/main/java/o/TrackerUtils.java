package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class TrackerUtils {
    private TrackerUtils() {
    }

    public static TrackerState codeState(int expected) {
        return new TrackerState(IntegrityChecker.checkRuntime(expected));
    }

    public static TrackerState contextState(Context context, int expected) {
        return new TrackerState(IntegrityChecker.checkSignature(context, expected));
    }

    public static TrackerSnapshot fileSnapshot(Context context, int expected) {
        return new TrackerSnapshot(IntegrityChecker.checkFiles(context, expected));
    }
}
