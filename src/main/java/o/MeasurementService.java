package o;

import android.os.RemoteException;

/**
 * The device's measurement service as its client calls it.
 */
interface MeasurementService {
    void sendMeasurementEnabled(AppParcel app) throws RemoteException;
}
