package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** Calls a LocationCallbackStub in another process: code 1 carries a result, code 2 an availability. */
final class LocationCallbackProxy implements LocationCallbackInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.location.ILocationCallback";
    private final IBinder remote;

    LocationCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onLocationResult(LocationResult result) throws RemoteException {
        send(1, result);
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        send(2, availability);
    }

    /** One-way call with the value written as a typed object: a presence flag, then the value. */
    private void send(int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
