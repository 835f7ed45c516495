/*
 * Static wrappers that each run one IntegrityChecker check against an expected value and wrap its
 * result. The file check returns a FileProbeResult and the others a ProbeResult.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class StateProbe {
    private StateProbe() {
    }

    public static ProbeResult probeApplication(Context context, int expected) {
        return new ProbeResult(IntegrityChecker.checkApplication(context, expected));
    }

    /**
     * Runs the signature check for the given context.
     */
    public static ProbeResult probeContext(Context context, int expected) {
        return new ProbeResult(IntegrityChecker.checkSignature(context, expected));
    }

    public static FileProbeResult probeFiles(Context context, int expected) {
        return new FileProbeResult(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * The runtime check takes no Context.
     */
    public static ProbeResult probeStack(int expected) {
        return new ProbeResult(IntegrityChecker.checkRuntime(expected));
    }
}
