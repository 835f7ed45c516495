package o;

import android.os.IBinder;

/**
 * The descriptor must match the remote listener interface name exactly.
 */
public final class DeviceOrientationListenerProxy extends removeStream implements hashCodeOrZero {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
