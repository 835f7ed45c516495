package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.provider.Settings;

import java.util.Arrays;

/**
 * The integrity probes. Each check inspects what its name says on the running app and returns the
 * argument it was given as the expected value and what it found as the actual value. The callers
 * only report a mismatch; no check changes the app's flow, and none throws. Six inspections stand
 * here (debuggable flag, installer, signing certificate, private files, debugger, debug bridge);
 * every other check name, here and in the other classes, runs one of them.
 */
public final class IntegrityChecker {
    private IntegrityChecker() {
    }

    /** The application's debuggable flag (ApplicationInfo.FLAG_DEBUGGABLE, or 0). */
    public static CheckResult checkApplication(Context context, int expected) {
        int actual = context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE;
        return new CheckResult(expected, actual, "debuggable flag " + actual);
    }

    /** The hash of the name of the package that installed the app (0 when none did). */
    public static CheckResult checkInstallation(Context context, int expected) {
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            // an unknown package has no installer
        }
        return new CheckResult(expected, installer == null ? 0 : installer.hashCode(), "installer " + installer);
    }

    /** The hash of the first signing certificate (0 when there is none). */
    public static DetailedIntegrityReport checkSignature(Context context, int expected) {
        int actual = 0;
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                actual = signatures[0].hashCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package, no certificate
        }
        return new DetailedIntegrityReport(new CheckResult(expected, actual, "signature " + actual));
    }

    /** The number of the app's private files now, against the number the caller saw. */
    public static FileIntegrityResult checkFiles(Context context, int expected) {
        String[] files = context.fileList();
        return new FileIntegrityResult(new FileCheckResult(expected, files.length, null, Arrays.asList(files)));
    }

    /** Whether a debugger is attached to the process (1) or not (0). */
    public static CheckResult checkRuntime(int expected) {
        int actual = Debug.isDebuggerConnected() ? 1 : 0;
        return new CheckResult(expected, actual, "debugger connected " + (actual == 1));
    }

    /**
     * Whether the device's debug bridge (USB debugging) is on (1) or off (0), against the first
     * number given; the second is not read.
     */
    public static ContextCheckResult checkContext(Context context, int expected, int flags) {
        int actual = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0 ? 1 : 0;
        return new ContextCheckResult(new CheckResult(expected, actual, "debug bridge enabled " + (actual == 1)));
    }

    public static IntegrityResult check(Context context, int expected) {
        return new IntegrityResult(checkApplication(context, expected));
    }

    public static CheckResult checkCaller(int expected) {
        return checkRuntime(expected);
    }

    public static ContextCheckResult checkContext(Context context, int expected) {
        return new ContextCheckResult(checkFiles(context, expected));
    }

    public static EntriesCheckResult checkContextEntries(Context context, int expected) {
        return new EntriesCheckResult(checkFiles(context, expected));
    }

    public static DetailedCheckResult checkContextState(Context context, int expected) {
        return new DetailedCheckResult(checkFiles(context, expected));
    }

    public static DetailedIntegrityReport checkDetailed(int expected) {
        return new DetailedIntegrityReport(checkRuntime(expected));
    }

    public static CheckResult checkEnvironment(int expected) {
        return checkRuntime(expected);
    }

    public static CheckResult checkEnvironment(Context context, int expected) {
        return checkApplication(context, expected);
    }

    public static CheckResult checkInstaller(Context context, int expected) {
        return checkInstallation(context, expected);
    }

    public static DetailedIntegrityReport checkPackage(Context context, int expected) {
        return new DetailedIntegrityReport(checkApplication(context, expected));
    }

    public static DetailedCheckResult checkState(int expected) {
        return new DetailedCheckResult(checkRuntime(expected));
    }

    public static CheckResult checkWithKey(Context context, int expected) {
        return checkSignature(context, expected);
    }

    public static CheckResult quickCheck(Context context, int expected) {
        return checkApplication(context, expected);
    }

    public static IntegrityResult verify(int expected) {
        return new IntegrityResult(checkRuntime(expected));
    }

    public static CheckResult verifyApp(Context context, int expected) {
        return checkSignature(context, expected);
    }

    public static FileCheckResult verifyFiles(Context context, int expected) {
        return checkFiles(context, expected);
    }
}
