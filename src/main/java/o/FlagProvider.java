/*
 * Wraps IntegrityChecker's four inspections in the result types callers read: the application,
 * runtime and signature checks return FlagSnapshot, and the file check returns FlagListSnapshot.
 * Each method passes the expected value straight through.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class FlagProvider {
    private FlagProvider() {
    }

    public static FlagSnapshot fetch(Context context, int expected) {
        return new FlagSnapshot(IntegrityChecker.checkApplication(context, expected));
    }

    public static FlagListSnapshot listSnapshot(Context context, int expected) {
        return new FlagListSnapshot(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * Unlike the other three, the runtime check needs no Context.
     */
    public static FlagSnapshot snapshot(int expected) {
        return new FlagSnapshot(IntegrityChecker.checkRuntime(expected));
    }

    public static FlagSnapshot snapshot(Context context, int expected) {
        return new FlagSnapshot(IntegrityChecker.checkSignature(context, expected));
    }
}
