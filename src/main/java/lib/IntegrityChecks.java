package lib;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityChecks {
    private IntegrityChecks() {
    }

    public static CheckResult verify(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static FileCheckResult verifyFiles(Context context, int expected) {
        return new FileCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult verifyResume(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }
}
