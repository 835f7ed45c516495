package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static CheckResult check(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static CheckResult checkCode(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static GroupCheckResult checkGroup(Context context, int expected) {
        return new GroupCheckResult(IntegrityChecker.checkFiles(context, expected));
    }
}
