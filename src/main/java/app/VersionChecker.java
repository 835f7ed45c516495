package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static VersionResult forContext(Context context, int expected) {
        return new VersionResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    public static VersionFilesResult forFiles(Context context, int expected) {
        return new VersionFilesResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static VersionResult forProcess(int expected) {
        return new VersionResult(o.IntegrityChecker.checkRuntime(expected));
    }
}
