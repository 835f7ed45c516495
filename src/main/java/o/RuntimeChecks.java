package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static CheckResult checkContext(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static ListCheckResult checkFiles(Context context, int expected) {
        return new ListCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult checkState(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }
}
