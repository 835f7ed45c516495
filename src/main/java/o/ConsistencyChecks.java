package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ConsistencyChecks {
    private ConsistencyChecks() {
    }

    public static CodeCheck checkCode(Context context, int expected) {
        return new CodeCheck(IntegrityChecker.checkSignature(context, expected));
    }

    public static FileCheck checkFiles(Context context, int expected) {
        return new FileCheck(IntegrityChecker.checkFiles(context, expected));
    }

    public static ValueCheck checkValues(Context context, int expected, int flags) {
        return new ValueCheck(IntegrityChecker.checkContext(context, expected, flags));
    }
}
