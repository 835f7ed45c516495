/*
 * Runs four IntegrityChecker inspections and wraps each result in a ConfigState, except the file
 * inspection, whose result becomes a ConfigGroup.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /**
     * Despite its name, runs the application inspection.
     */
    public static ConfigState checkContext(Context context, int expected) {
        return new ConfigState(IntegrityChecker.checkApplication(context, expected));
    }

    public static ConfigGroup checkFiles(Context context, int expected) {
        return new ConfigGroup(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * Runs the signature inspection.
     */
    public static ConfigState checkPackage(Context context, int expected) {
        return new ConfigState(IntegrityChecker.checkSignature(context, expected));
    }

    /**
     * Runs the runtime inspection, which needs no Context.
     */
    public static ConfigState checkState(int expected) {
        return new ConfigState(IntegrityChecker.checkRuntime(expected));
    }
}
