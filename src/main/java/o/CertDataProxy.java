/*
 * Acts as a client-side binder proxy for the ICertData interface. Each method sends a fixed
 * transaction code and unpacks one value from the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends RemoteServiceProxy implements CertData {
  CertDataProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.ICertData");
  }

  @Override // o.CertData
  public final ObjectWrapper getWrappedData() throws RemoteException {
    // Uses transaction code 1. The reply is recycled right after reading, so it must not be used
    // afterwards.
    Parcel reply = transactWithReply(1, newRequestParcel());
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override // o.CertData
  public final int getHashValue() throws RemoteException {
    Parcel reply = transactWithReply(2, newRequestParcel());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }
}
