package o;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

/**
 * Direct-boot checks for stored preferences.
 */
final class DirectBoot {
    private DirectBoot() {
    }

    /**
     * Whether the device has direct boot (API 24 on), with storage readable before unlock.
     */
    static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Whether the user has unlocked the device since boot.
     */
    static boolean isUserUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
