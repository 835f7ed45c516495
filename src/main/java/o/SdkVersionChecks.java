package o;

import android.os.Build;

/**
 * Each check uses >=, so the named level passes. For example, SDK_INT 26 satisfies isAtLeastApi26
 * and isAtLeastApi24 but not isAtLeastApi28.
 */
public final class SdkVersionChecks
{
    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastApi20() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /**
     * These three return true unconditionally without reading SDK_INT.
     */
    public static boolean isAtLeastMinimumSdk() {
        return true;
    }

    public static boolean isBaseApiAvailable() {
        return true;
    }

    public static boolean isLegacyApiAvailable() {
        return true;
    }

    public static boolean isAtLeastApi18() {
        return Build.VERSION.SDK_INT >= 18;
    }
}
