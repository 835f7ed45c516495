package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class UsageStats {
    private UsageStats() {
    }

    public static CountSnapshot getCounts(int expected) {
        return new CountSnapshot(IntegrityChecker.checkRuntime(expected));
    }

    public static CountSnapshot getCounts(Context context, int expected) {
        return new CountSnapshot(IntegrityChecker.checkApplication(context, expected));
    }

    public static FileUsage getFileCounts(Context context, int expected) {
        return new FileUsage(IntegrityChecker.checkFiles(context, expected));
    }
}
