package o;

import android.content.Context;
import android.os.Bundle;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections. Also the name of the receivers of measurement events.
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

    /** Is told of each measurement event that it asked for by name. */
    public interface Hook {
        void onEvent(String name, Bundle params);
    }
}
