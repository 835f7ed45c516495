package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;

import java.util.Arrays;

/**
 * The integrity probes. Each check inspects what its name says on the running app and returns the
 * argument it was given as the expected value and what it found as the actual value. The callers
 * only report a mismatch; no check changes the app's flow, and none throws.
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
    public static CheckResult checkSignature(Context context, int expected) {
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
        return new CheckResult(expected, actual, "signature " + actual);
    }

    /** The number of the app's private files now, against the number the caller saw. */
    public static FileCheckResult checkFiles(Context context, int expected) {
        String[] files = context.fileList();
        return new FileCheckResult(expected, files.length, null, Arrays.asList(files));
    }

    /** Whether a debugger is attached to the process (1) or not (0). */
    public static CheckResult checkRuntime(int expected) {
        int actual = Debug.isDebuggerConnected() ? 1 : 0;
        return new CheckResult(expected, actual, "debugger connected " + (actual == 1));
    }
}
