package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class VersionProbe {
    private VersionProbe() {
    }

    public static ProbeResult probe(Context context, int expected, int flags) {
        return new ProbeResult(IntegrityChecker.checkContext(context, expected, flags));
    }
}
