/*
 * Receives the panorama-ready callback over Binder: the constructor registers the interface
 * descriptor with BinderStub, and dispatchTransaction turns transaction 1 into a delegate for the
 * abstract onStreetViewPanoramaReady.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class StreetViewReadyStub extends BinderStub implements StreetViewReadyCallback {
    public StreetViewReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Transaction 1 delivers the panorama delegate binder.
        if (code == 1) {
            IBinder readStrongBinder = data.readStrongBinder();
            StreetViewPanoramaDelegate delegate;
            // A null binder reaches the callback as a null delegate.
            if (readStrongBinder == null) {
                delegate = null;
            } else {
                IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                // A same-process binder that already implements the delegate is used directly;
                // otherwise calls go through a proxy around it.
                delegate = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) localInterface : new StreetViewPanoramaDelegateProxy(readStrongBinder);
            }
            onStreetViewPanoramaReady(delegate);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
