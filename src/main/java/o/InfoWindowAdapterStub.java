/*
 * Server-side binder stub for the info window adapter interface. dispatchTransaction unwraps the
 * incoming binder with zzu.zzg and calls the abstract zzh for code 1 or zzi for code 2. It then
 * writes a no-exception header and the returned wrapper to the reply.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.maps.internal.zzh;

public abstract class InfoWindowAdapterStub extends BinderStub implements zzh {
  public InfoWindowAdapterStub() {
    super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    IObjectWrapper objectWrapper;
    switch (code) {
      default:
        // Unknown codes return false, so the transaction is reported as unhandled.
        return false;
      case 1:
        objectWrapper = zzh(zzu.zzg(data.readStrongBinder()));
        reply.writeNoException();
        zzc.zza(reply, objectWrapper);
        return true;
      case 2:
        // Code 2 leaves the switch and runs the shared tail below.
        break;
    } 
    objectWrapper = zzi(zzu.zzg(data.readStrongBinder()));
    reply.writeNoException();
    zzc.zza(reply, objectWrapper);
    return true;
  }
}
