/*
 * Runs one IntegrityChecker inspection per method and wraps its result in the type callers read.
 * ConfigInfo holds the runtime and signature results, VersionInfo holds the context result, and
 * ConfigEntry holds the file result.
 */
package internal;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class Tracker {
    private Tracker() {
    }

    public static ConfigInfo loadDefaultInfo(int expected) {
        return new ConfigInfo(o.IntegrityChecker.checkRuntime(expected));
    }

    public static VersionInfo loadEntry(Context context, int expected, int flags) {
        return new VersionInfo(o.IntegrityChecker.checkContext(context, expected, flags));
    }

    public static ConfigInfo loadInfo(Context context, int expected) {
        return new ConfigInfo(o.IntegrityChecker.checkSignature(context, expected));
    }

    public static ConfigEntry loadReferrer(Context context, int expected) {
        return new ConfigEntry(o.IntegrityChecker.checkFiles(context, expected));
    }
}
