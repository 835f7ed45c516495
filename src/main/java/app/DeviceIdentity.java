package app;

import android.content.Context;
import android.provider.Settings;

final class DeviceIdentity {
    private DeviceIdentity() {
    }

    /** The device's Android id, or null while no monitoring session holds a context. */
    static String getDeviceId() {
        Context context = CustomerTrackingSession.getContext();
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
