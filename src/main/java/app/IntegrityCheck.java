/*
 * Static entry points that pass their arguments unchanged to one o.IntegrityChecker method and
 * wrap what it returns in CheckResult or FileCheckResult; no instance or state exists.
 */
package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static CheckResult check(Context context, int expected, int flags) {
        return new CheckResult(o.IntegrityChecker.checkContext(context, expected, flags));
    }

    /**
     * Despite its name this runs checkSignature; o.IntegrityChecker.checkContext is reached
     * through check.
     */
    public static CheckResult checkContext(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static FileCheckResult checkFiles(Context context, int expected) {
        return new FileCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult checkState(int expected) {
        return new CheckResult(o.IntegrityChecker.checkRuntime(expected));
    }
}
