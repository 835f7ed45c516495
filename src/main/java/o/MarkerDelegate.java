/*
 * Turns an IBinder into a MarkerDelegateApi, returning the in-process implementation when the
 * binder answers the IMarkerDelegate descriptor and a MarkerDelegateProxy otherwise.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegate extends BinderStub implements MarkerDelegateApi {
    public static MarkerDelegateApi asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegateApi) {
            return (MarkerDelegateApi) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }

    protected MarkerDelegate() {
        super(null);
    }
}
