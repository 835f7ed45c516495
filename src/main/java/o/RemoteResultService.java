package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultService extends IInterface {
    /**
     * This is a Binder interface, so each call can fail with RemoteException if the remote side
     * dies.
     */
    RemoteObject loadModule(RemoteObject context, String name, int version, RemoteObject options) throws RemoteException;
    RemoteObject loadModuleWithOptions(RemoteObject context, String name, int version, RemoteObject options) throws RemoteException;
}
