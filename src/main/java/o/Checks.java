package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Checks {
    private Checks() {
    }

    public static ContextCheckResult checkContext(Context context, int expected) {
        return new ContextCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static FileCheckResult checkFiles(Context context, int expected) {
        return IntegrityChecker.checkFiles(context, expected);
    }

    public static StateCheckResult checkState(Context context, int expected, int flags) {
        return new StateCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }
}
