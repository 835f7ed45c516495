package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        // The descriptor string must match the service's interface token, or each call is
        // rejected.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean queryFlag() throws RemoteException {
        // Transaction codes 6, 1 and 2 must match the service's method numbering.
        Parcel reply = transact(6, obtainData());
        boolean result = ParcelUtil.readBoolean(reply);
        // The reply is recycled only after its value is read. A failed transact never reaches this
        // line.
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transact(1, obtainData());
        // readString may return null when the service sends no id.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBoolean(data, true);
        Parcel reply = transact(2, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
