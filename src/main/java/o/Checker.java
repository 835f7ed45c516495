/*
 * Maps four check names onto IntegrityChecker, passing each argument on unchanged. The
 * application, signature and runtime inspections come back as their CheckResult, while the file
 * inspection's result is wrapped in a new Snapshot.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Checker {
    private Checker() {
    }

    public static CheckResult checkApplication(Context context, int expected) {
        return IntegrityChecker.checkApplication(context, expected);
    }

    public static CheckResult checkCall(Context context, int expected) {
        // Runs the signature inspection, not a check of any call.
        return IntegrityChecker.checkSignature(context, expected);
    }

    public static CheckResult checkEnvironment(int expected) {
        return IntegrityChecker.checkRuntime(expected);
    }

    public static Snapshot checkFiles(Context context, int expected) {
        return new Snapshot(IntegrityChecker.checkFiles(context, expected));
    }
}
