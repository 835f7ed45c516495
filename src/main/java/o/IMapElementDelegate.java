package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a remote map element: its icon, title and snippet, removal, and equality
 * and hash code as the remote side sees them.
 */
public interface IMapElementDelegate extends IInterface {
    void setQuery(ObjectWrapper icon) throws RemoteException;

    String getString() throws RemoteException;

    void setString(String title) throws RemoteException;

    String getText() throws RemoteException;

    void clear() throws RemoteException;

    boolean equalsRemote(IMapElementDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
