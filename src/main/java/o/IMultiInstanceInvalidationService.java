/*
 * Binder interface through which a client registers an invalidation callback under a name and gets
 * back an int client id. The client later unregisters with that callback and id, and broadcasts
 * table names as invalidated. Stub is the receiving side: asInterface returns the local object
 * when caller and service share a process, and otherwise wraps the binder in Proxy. Proxy writes
 * the interface token and arguments into a Parcel in exactly the order Stub.onTransact reads them,
 * so both sides must change together.
 */
package o;

import androidx.room.IMultiInstanceInvalidationCallback;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    int register(IMultiInstanceInvalidationCallback network, String name) throws RemoteException;

    void unregister(IMultiInstanceInvalidationCallback connection, int clientId) throws RemoteException;

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IMultiInstanceInvalidationService {
        /**
         * Proxy writes this as the interface token, and enforceInterface in onTransact rejects any
         * parcel carrying a different one.
         */
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";
        /**
         * These codes are part of the wire format; changing one breaks any peer still using the
         * other value.
         */
        static final int TRANSACTION_broadcastInvalidation = 3;
        static final int TRANSACTION_register = 1;
        static final int TRANSACTION_unregister = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMultiInstanceInvalidationService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A match means the binder lives in this process, so calls reach the object directly
            // without marshalling.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IMultiInstanceInvalidationService) {
                return (IMultiInstanceInvalidationService) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatches by code: 1 is register, 2 unregister, 3 broadcastInvalidation.
            // INTERFACE_TRANSACTION replies with the descriptor, and any other code goes to
            // Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                    } else {
                        data.enforceInterface(DESCRIPTOR);
                        // No writeNoException here, to match the one-way Proxy call, which passes
                        // no reply parcel.
                        broadcastInvalidation(data.readInt(), data.createStringArray());
                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    unregister(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Reads the callback binder, then the name, as Proxy wrote them; the result
                // follows the no-exception marker so that Proxy's readException passes before its
                // readInt.
                int _result = register(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements IMultiInstanceInvalidationService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int register(IMultiInstanceInvalidationCallback connection, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    data.writeString(name);
                    this.remote.transact(Stub.TRANSACTION_register, data, reply, 0);
                    // Rethrows any exception the remote side recorded before the result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels come from the shared pool and are returned even if transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregister(IMultiInstanceInvalidationCallback connection, int clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    data.writeInt(clientId);
                    this.remote.transact(Stub.TRANSACTION_unregister, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // one-way call, no reply parcel
                    this.remote.transact(Stub.TRANSACTION_broadcastInvalidation, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
