package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class setOnCapturedPointerListener {
    private setOnCapturedPointerListener() {
    }

    public static setMotionEventSplittingEnabled read(Context context, int expected, int flags) {
        return new setMotionEventSplittingEnabled(IntegrityChecker.checkContext(context, expected, flags));
    }
}
