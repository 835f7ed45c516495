/*
 * Binder callback interface with event, result-with-error and status methods, each of which may
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void onEvent(EventInfo eventInfo, int i, boolean z) throws RemoteException;

    void onResult(ResultData resultData, ErrorInfo errorInfo) throws RemoteException;

    void onStatus(int i) throws RemoteException;
}
