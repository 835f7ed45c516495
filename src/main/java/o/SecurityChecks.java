/*
 * A static facade with no state: each method passes its context and expected value to one
 * IntegrityChecker call, returning its CheckResult as is or wrapping the list and state outcomes
 * in their own result types.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class SecurityChecks {
    /**
     * Private, so the class is used only through its static methods.
     */
    private SecurityChecks() {
    }

    public static CheckResult runCodeCheck(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static CheckResult runContextCheck(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static ListCheckResult runListCheck(Context context, int expected) {
        return new ListCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static CheckResult runQuickCheck(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static StateCheckResult runStateCheck(Context context, int expected, int flags) {
        return new StateCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }
}
