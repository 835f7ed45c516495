package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The calls of the device's advertising id service (its binder interface).
 */
public interface AdvertisingIdService extends IInterface {
    boolean queryFlag() throws RemoteException;

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException;
}
