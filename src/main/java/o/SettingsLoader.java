/*
 * Three methods (runtime, signature and application checks) share RemoteSettings as their wrapper,
 * so those results can't be told apart by type. The file check goes to SettingsGroup, and the
 * flagged context check goes to LocalSettings.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class SettingsLoader {
    /**
     * Static access only.
     */
    private SettingsLoader() {
    }

    public static RemoteSettings loadCurrent(int expected) {
        return new RemoteSettings(IntegrityChecker.checkRuntime(expected));
    }

    public static SettingsGroup loadGroup(Context context, int expected) {
        return new SettingsGroup(IntegrityChecker.checkFiles(context, expected));
    }

    /**
     * flags goes to checkContext unchanged.
     */
    public static LocalSettings loadLocal(Context context, int expected, int flags) {
        return new LocalSettings(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static RemoteSettings loadRemote(Context context, int expected) {
        return new RemoteSettings(IntegrityChecker.checkSignature(context, expected));
    }

    public static RemoteSettings loadSettings(Context context, int expected) {
        return new RemoteSettings(IntegrityChecker.checkApplication(context, expected));
    }
}
