/*
 * Static wrappers: each passes its arguments unchanged to one o.IntegrityChecker method and wraps
 * the result; several names reach the same check and differ only in wrapper type.
 */
package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityChecker {
    private IntegrityChecker() {
    }

    /**
     * checkApp, checkApplication, checkContext and checkEnvironment are interchangeable: all four
     * forward to checkApplication with the same arguments.
     */
    public static CheckResult checkApp(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    public static CheckResult checkApplication(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    public static CheckResult checkContext(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    /**
     * Same call as checkRuntime below.
     */
    public static CheckResult checkDevice(int expected) {
        return new CheckResult(o.IntegrityChecker.checkRuntime(expected));
    }

    public static CheckResult checkEnvironment(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }

    /**
     * checkFiles, checkGroup and the two-argument checkState all run the files check; only the
     * wrapper differs, and GroupCheckResult exposes its expected and actual entries as firstItems
     * and secondItems.
     */
    public static FileCheckResult checkFiles(Context context, int expected) {
        return new FileCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static GroupCheckResult checkGroup(Context context, int expected) {
        return new GroupCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult checkRuntime(int expected) {
        return new CheckResult(o.IntegrityChecker.checkRuntime(expected));
    }

    public static DetailedCheckResult checkState(Context context, int expected) {
        return new DetailedCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * The only method here that passes flags, and it reaches checkContext.
     */
    public static StateCheckResult checkState(Context context, int expected, int flags) {
        return new StateCheckResult(o.IntegrityChecker.checkContext(context, expected, flags));
    }
}
