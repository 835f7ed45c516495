/*
 * Runs five IntegrityChecker inspections and wraps each result: three in CheckResult, the file
 * check in GroupCheckResult and the context check in StateResult.
 */
package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class StateMonitor {
    private StateMonitor() {
    }

    /**
     * checkAccess runs the application check, while checkContext below runs the signature check.
     */
    public static CheckResult checkAccess(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    public static CheckResult checkContext(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static GroupCheckResult checkGroup(Context context, int expected) {
        return new GroupCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static StateResult checkState(Context context, int expected, int flags) {
        return new StateResult(o.IntegrityChecker.checkContext(context, expected, flags));
    }

    /**
     * The runtime check needs no Context.
     */
    public static CheckResult checkValue(int expected) {
        return new CheckResult(o.IntegrityChecker.checkRuntime(expected));
    }
}
