package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ValueStore {
    private ValueStore() {
    }

    public static ValuePair load(Context context, int expected, int flags) {
        return new ValuePair(IntegrityChecker.checkContext(context, expected, flags));
    }
}
