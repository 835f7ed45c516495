package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ForegroundStateLookup {
    private ForegroundStateLookup() {
    }

    public static ForegroundStateGroup lookup(Context context, int expected) {
        return new ForegroundStateGroup(IntegrityChecker.checkFiles(context, expected));
    }
}
