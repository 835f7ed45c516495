/*
 * Turns binder call 1 into an onBundleReceived call for a subclass to implement; any other code
 * returns false and is left unhandled here.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of BundleReceiver: call 1 carries the Bundle.
 */
public abstract class BundleReceiverStub extends BaseBinder implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The Bundle is read first, then passed on; the empty reply is written only if the
        // callback doesn't throw.
        onBundleReceived(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
