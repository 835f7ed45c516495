package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Probes {
    private Probes() {
    }

    public static ProbeResult probe(Context context, int expected) {
        return new ProbeResult(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static FileProbeResult probeFiles(Context context, int expected) {
        return new FileProbeResult(o.IntegrityChecker.checkFiles(context, expected));
    }
}
