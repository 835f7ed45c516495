/*
 * A binder interface for loading modules. Each call takes a wrapped context and a module name,
 * returns either a version number or a wrapped module handle, and can throw RemoteException across
 * the process boundary.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteModuleLoader extends IInterface {
    ObjectWrapper openModule(ObjectWrapper context, String name, int version) throws RemoteException;

    int getModuleVersion(ObjectWrapper context, String name, boolean allowUpdate) throws RemoteException;

    int getApiVersion() throws RemoteException;

    int getModuleVersionAlt(ObjectWrapper context, String name, boolean allowUpdate) throws RemoteException;

    ObjectWrapper openModuleAlt(ObjectWrapper context, String name, int version) throws RemoteException;
}
