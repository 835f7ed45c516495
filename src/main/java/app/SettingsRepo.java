/*
 * Runs four IntegrityChecker inspections and wraps each raw result in the type that names its
 * fields for the caller; only the runtime check needs no Context.
 */
package app;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class SettingsRepo {
    private SettingsRepo() {
    }

    public static SettingsSnapshot readDefaultSnapshot(int expected) {
        return new SettingsSnapshot(o.IntegrityChecker.checkRuntime(expected));
    }

    public static SettingsGroup readGroup(Context context, int expected) {
        return new SettingsGroup(o.IntegrityChecker.checkFiles(context, expected));
    }

    public static PermissionSnapshot readPermissionSnapshot(Context context, int expected, int flags) {
        // The flags go to checkContext unchanged.
        return new PermissionSnapshot(o.IntegrityChecker.checkContext(context, expected, flags));
    }

    public static SettingsSnapshot readSnapshot(Context context, int expected) {
        // Same result type as readDefaultSnapshot, but built from the application check.
        return new SettingsSnapshot(o.IntegrityChecker.checkApplication(context, expected));
    }
}
