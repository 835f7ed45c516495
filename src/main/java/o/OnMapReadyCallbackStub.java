/*
 * Receiving end of the map-ready binder callback: subclasses implement onMapReady, and this stub
 * decodes incoming calls into it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends BinderStub implements OnMapReadyCallback {
    @Override // o.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; other codes return false so they are not treated as
        // handled here.
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        GoogleMapDelegate delegate;
        // A null binder reaches onMapReady as a null delegate.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the local object when in-process, otherwise a proxy over the binder
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            delegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : new GoogleMapDelegateProxy(binder);
        }
        onMapReady(delegate);
        // The reply records no exception before reporting success.
        parcel2.writeNoException();
        return true;
    }

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
