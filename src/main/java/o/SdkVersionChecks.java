/*
 * Static helpers that compare Build.VERSION.SDK_INT with named platform levels, each true when the
 * device runs at or above that level. Three of them return true without reading the version at
 * all.
 */
package o;

import android.os.Build;

public final class SdkVersionChecks
{
    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastApi20() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    public static boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Constant true: no version is read, so the result never depends on the device.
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
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
