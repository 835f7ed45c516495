/*
 * Gives IntegrityChecker's inspections other names and result types. Each method passes its
 * arguments unchanged to one inspection, then either returns that result or wraps it in a result
 * subtype. Several names lead to the same inspection, so check, checkEnvironment(int) and
 * checkRuntime all test for an attached debugger.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static CheckResult check(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static CheckResult checkContext(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    /**
     * The flags argument is passed on, but checkContext compares only expected, against 1 when the
     * debug bridge is on and 0 when it is off.
     */
    public static ContextCheckResult checkContext(Context context, int expected, int flags) {
        return IntegrityChecker.checkContext(context, expected, flags);
    }

    /**
     * Compares expected with the number of the app's private files; the file names travel inside
     * the wrapped result.
     */
    public static ListCheckResult checkContextItems(Context context, int expected) {
        return new ListCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * Returns the signature report as a plain CheckResult; actual is the hash of the first signing
     * certificate, or 0.
     */
    public static CheckResult checkContextKey(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static ValueCheckResult checkContextValues(Context context, int expected, int flags) {
        return new ValueCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static CheckResult checkEnvironment(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static CheckResult checkEnvironment(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static EnvironmentCheckResult checkEnvironment(Context context, int expected, int flags) {
        return new EnvironmentCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static FileChecksumResult checkFiles(Context context, int expected) {
        return new FileChecksumResult(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * Actual is the hashCode of the installer's package name, or 0 when no installer is recorded,
     * so expected must be computed the same way to match.
     */
    public static InstallationCheckResult checkInstallation(Context context, int expected) {
        return new InstallationCheckResult(IntegrityChecker.checkInstallation(context, expected));
    }

    public static ChecksumResult checkPackage(Context context, int expected) {
        return new ChecksumResult(IntegrityChecker.checkApplication(context, expected));
    }

    public static CheckResult checkResources(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static ChecksumResult checkRuntime(int expected) {
        return new ChecksumResult(IntegrityChecker.checkRuntime(expected));
    }

    public static CheckResult run(Context context, int expected, int flags) {
        return IntegrityChecker.checkContext(context, expected, flags);
    }
}
