/*
 * A binder interface that exposes a count and a remote payload.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataProvider extends IInterface {

    int getCount() throws RemoteException;

    RemotePayload getPayload() throws RemoteException;
}
