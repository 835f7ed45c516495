/*
 * Client-side proxy that sends a bitmap over an IBinder under the maps bitmap-descriptor-factory
 * interface name. It returns the binder from the reply, wrapped as an IObjectWrapper.
 */
package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class BitmapDescriptorFactoryProxy extends zza implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override // o.BitmapDescriptorFactoryDelegate
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = zza();
        zzc.zza(data, bitmap);
        Parcel reply = zza(6, data);
        IObjectWrapper descriptor = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read, because recycling it
        // first would lose that data.
        reply.recycle();
        return descriptor;
    }
}
