/*
 * Forwards to IntegrityChecker: each method hands its arguments unchanged to one inspection, and
 * the file and debug-bridge results come back wrapped in ListCheckResult or RequestCheckResult.
 * The names do not follow the inspection, so checkContext, checkEnvironment, checkPackage and
 * verifyContextState all read the debuggable flag.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityChecks {
    private IntegrityChecks() {
    }

    public static CheckResult checkContext(Context context, int expected) {
        // Actual is the masked FLAG_DEBUGGABLE bit, so a debuggable build reports that flag's
        // value rather than 1.
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static CheckResult checkEnvironment(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static ListCheckResult checkFiles(Context context, int expected) {
        return new ListCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult checkIntegrity(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static CheckResult checkPackage(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static RequestCheckResult checkRequest(Context context, int expected, int flags) {
        return new RequestCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }

    /**
     * Takes no Context: actual is 1 when a debugger is attached to the process and 0 otherwise.
     */
    public static CheckResult checkResources(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static CheckResult checkRuntime(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    /**
     * Compares against the hash of the first signing certificate, or 0 when the package has no
     * signatures.
     */
    public static CheckResult verifyContext(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static CheckResult verifyContextState(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static ListCheckResult verifyEntries(Context context, int expected) {
        return new ListCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult verifyRuntime(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }
}
