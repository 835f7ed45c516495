package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static CheckResult checkEnvironment(Context context, int expected) {
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static CheckResult checkIntegrity(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static CheckResult checkRuntime(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static DetailedCheckResult checkWithDetails(Context context, int expected) {
        return new DetailedCheckResult(IntegrityChecker.checkFiles(context, expected));
    }
}
