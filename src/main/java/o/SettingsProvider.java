package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class SettingsProvider {
    private SettingsProvider() {
    }

    public static VersionSettings getSettings(Context context, int expected) {
        return new VersionSettings(IntegrityChecker.checkFiles(context, expected));
    }
}
