package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class TamperChecks {
    private TamperChecks() {
    }

    public static EnvironmentCheck checkEnvironment(Context context, int expected, int flags) {
        return new EnvironmentCheck(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static FileCheck checkFiles(Context context, int expected) {
        return new FileCheck(IntegrityChecker.checkFiles(context, expected));
    }

    public static RuntimeCheck checkRuntime(Context context, int expected) {
        return new RuntimeCheck(IntegrityChecker.checkSignature(context, expected));
    }

    public static RuntimeCheck checkState(int expected) {
        return new RuntimeCheck(IntegrityChecker.checkRuntime(expected));
    }
}
