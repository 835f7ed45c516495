/*
 * Receiving side of a Binder interface for location callbacks, identified by the ILocationCallback
 * descriptor. asInterface turns an IBinder into a LocationCallbackInterface. handleTransaction
 * unpacks incoming transactions into calls to onLocationResult or onLocationAvailability, which
 * concrete subclasses implement.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {
    public static LocationCallbackInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process yields its local object directly; otherwise calls go
        // through a LocationCallbackProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof LocationCallbackInterface) {
            return (LocationCallbackInterface) queryLocalInterface;
        }
        return new LocationCallbackProxy(iBinder);
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Transaction code 1 carries a LocationResult and code 2 a LocationAvailability; returning
        // false for any other code leaves it unhandled.
        if (i == 1) {
            onLocationResult(ParcelReader.readTyped(parcel, LocationResult.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onLocationAvailability(ParcelReader.readTyped(parcel, LocationAvailability.CREATOR));
        }
        return true;
    }
}
