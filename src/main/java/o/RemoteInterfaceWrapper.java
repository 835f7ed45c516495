/*
 * Wraps a map-element delegate so callers can use it without handling RemoteException: each call
 * is forwarded to the delegate and any RemoteException is rethrown as the unchecked
 * RemoteRuntimeException.
 */
package o;

import android.os.RemoteException;

public final class RemoteInterfaceWrapper {
    private final IMapElementDelegate delegate;

    public RemoteInterfaceWrapper(IMapElementDelegate delegate) {
        this.delegate = ArgumentChecks.checkNotNull(delegate);
    }

    public final void setQuery(MapElementIcon query) {
        try {
            // A null icon clears the query by passing a null wrapper; otherwise the icon's remote
            // object is sent.
            if (query == null) {
                this.delegate.setQuery((ObjectWrapper)null);
            } else {
                ObjectWrapper remoteValue = query.getRemoteObject();
                this.delegate.setQuery(remoteValue);
            }

        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final String getString() {
        try {
            return this.delegate.getString();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setString(String value) {
        try {
            this.delegate.setString(value);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final String getText() {
        try {
            return this.delegate.getText();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void clear() {
        try {
            this.delegate.clear();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    /**
     * Equality and hashing both ask the delegate, so each call is a remote call that can throw
     * RemoteRuntimeException; equality is decided by equalsRemote with the other wrapper's
     * delegate, even when both sides are the same wrapper.
     */
    public final boolean equals(java.lang.Object other) {
        if (other instanceof RemoteInterfaceWrapper) {
            try {
                return this.delegate.equalsRemote(((RemoteInterfaceWrapper) other).delegate);
            } catch (RemoteException e) {
                throw new RemoteRuntimeException(e);
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
