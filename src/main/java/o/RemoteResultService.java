/*
 * Binder interface with two module-loading calls that take a wrapped context, a name, a version
 * and wrapped options, and return a wrapped result. Both may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultService extends IInterface {
    ObjectWrapper loadModule(ObjectWrapper context, String name, int version, ObjectWrapper options) throws RemoteException;
    ObjectWrapper loadModuleWithOptions(ObjectWrapper context, String name, int version, ObjectWrapper options) throws RemoteException;
}
