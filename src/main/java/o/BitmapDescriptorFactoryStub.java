/*
 * Turns a raw binder into a BitmapDescriptorFactoryDelegate. It returns the in-process
 * implementation when the binder has one, and otherwise wraps the binder in a proxy that forwards
 * calls across it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends BaseBinder implements BitmapDescriptorFactoryDelegate {
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        // queryLocalInterface finds an object only when the binder lives in this process under the
        // same descriptor string, so this path skips the proxy.
        if (localInterface instanceof BitmapDescriptorFactoryDelegate) {
            return (BitmapDescriptorFactoryDelegate) localInterface;
        }
        return new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
