package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class MotionEventSnapshotedDAO {
    private MotionEventSnapshotedDAO() {
    }

    public static MotionEventSnapshoted read(Context context, int expected, int flags) {
        return new MotionEventSnapshoted(IntegrityChecker.checkContext(context, expected, flags));
    }
}
