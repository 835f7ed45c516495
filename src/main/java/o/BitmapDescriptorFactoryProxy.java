package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy whose interface descriptor must match the one the remote delegate checks, or the
 * call is rejected.
 */
public final class BitmapDescriptorFactoryProxy extends getEscaped implements allSubjectAltNames {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override // o.allSubjectAltNames
    public final throwRequestSslAccessException IconCompatParcelizer(Bitmap bitmap) throws RemoteException {
        Parcel data = k_();
        hexAV.IconCompatParcelizer(data, bitmap);
        Parcel reply = RemoteActionCompatParcelizer(6, data);
        throwRequestSslAccessException descriptor = throwRequestSslAccessException.read.read(reply.readStrongBinder());
        // The parcel can be recycled once the strong binder has been read from it.
        reply.recycle();
        return descriptor;
    }
}
