/*
 * Static wrappers that forward their arguments to one o.IntegrityChecker method each and wrap the
 * return value; the names do not always match the check they run.
 */
package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityChecks {
    private IntegrityChecks() {
    }

    /**
     * Same call as checkIntegrity: both run checkSignature.
     */
    public static CheckResult checkContext(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static CheckResult checkDevice(int expected) {
        return new CheckResult(o.IntegrityChecker.checkRuntime(expected));
    }

    /**
     * Runs the files check, unlike the method of the same name in IntegrityChecker, which runs
     * checkApplication.
     */
    public static DetailedCheckResult checkEnvironment(Context context, int expected) {
        return new DetailedCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static FileCheckResult checkFiles(Context context, int expected) {
        return new FileCheckResult(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult checkIntegrity(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    /**
     * Runs checkApplication.
     */
    public static CheckResult checkPackage(Context context, int expected) {
        return new CheckResult(o.IntegrityChecker.checkApplication(context, expected));
    }
}
