/*
 * Binder proxy for the device orientation listener interface; it only passes the binder and the
 * interface descriptor to zza and adds no methods.
 */
package o;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;
import com.google.android.gms.location.zzr;

public final class DeviceOrientationListenerProxy extends zza implements zzr {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
