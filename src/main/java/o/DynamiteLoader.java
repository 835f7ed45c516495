/*
 * Declares five remote calls, each able to throw RemoteException: two pairs that load a named
 * module or read its version from a wrapped creator, plus one for the loader's own version.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the dynamic module loader.
 */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper loadModule(ObjectWrapper remoteCreator, String name, int version) throws RemoteException;

    int getModuleVersion(ObjectWrapper remoteCreator, String name, boolean flag) throws RemoteException;

    ObjectWrapper loadModuleV2(ObjectWrapper remoteCreator, String name, int version) throws RemoteException;

    int getModuleVersionV2(ObjectWrapper remoteCreator, String name, boolean flag) throws RemoteException;

    int getLoaderVersion() throws RemoteException;
}
