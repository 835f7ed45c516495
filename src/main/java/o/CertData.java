package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a certificate: its wrapped bytes and their hash.
 */
public interface CertData extends IInterface {
    ObjectWrapper getWrappedData() throws RemoteException;

    int getHashValue() throws RemoteException;
}
