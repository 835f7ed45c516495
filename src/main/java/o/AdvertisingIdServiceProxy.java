/*
 * Calls a remote advertising-ID binder service through the base proxy, which is built with the
 * binder and this interface descriptor. Each method fills a request parcel, sends it with a fixed
 * transaction code, reads one value from the reply, then recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteServiceProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean queryFlag() throws RemoteException {
        // Transaction code 6 sends an empty request, and the reply is recycled only after its
        // boolean has been read.
        Parcel reply = transactWithReply(6, newRequestParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactWithReply(1, newRequestParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeBoolean(data, limitAdTracking);
        // Code 2 sends the boolean written into the request parcel and returns the boolean the
        // service replies with.
        Parcel reply = transactWithReply(2, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
