/*
 * Forwards four names to IntegrityChecker, passing each call's arguments unchanged. Here
 * checkApplication compares the signing certificate hash, not the debuggable flag that
 * IntegrityChecker.checkApplication reads.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityGuard {
    private IntegrityGuard() {
    }

    public static CheckResult checkApplication(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static CheckResult checkEnvironment(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    /**
     * Returns the file-count result directly, without the list wrapper that the other forwarding
     * classes add.
     */
    public static FileCheckResult checkFiles(Context context, int expected) {
        return IntegrityChecker.checkFiles(context, expected);
    }

    public static CheckResult checkInstallation(Context context, int expected) {
        return IntegrityChecker.checkInstallation(context, expected);
    }
}
