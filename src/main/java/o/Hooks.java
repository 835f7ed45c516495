package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Hooks {
    private Hooks() {
    }

    public static HookResult check(int expected) {
        return new HookResult(IntegrityChecker.checkRuntime(expected));
    }

    public static HookResult checkContext(Context context, int expected) {
        return new HookResult(IntegrityChecker.checkSignature(context, expected));
    }

    public static GroupCheckResult checkGroup(Context context, int expected) {
        return new GroupCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static ContextCheckResult read(Context context, int expected, int flags) {
        return IntegrityChecker.checkContext(context, expected, flags);
    }
}
