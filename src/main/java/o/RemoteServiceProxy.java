/*
 * Client side of a Binder interface. Callers take a request parcel stamped with the descriptor,
 * fill it, then send it with one of the transact methods, which always recycle the request.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    private final IBinder binder;
    private final String DESCRIPTOR;

    public RemoteServiceProxy(final IBinder binder, final String DESCRIPTOR) {
        this.binder = binder;
        this.DESCRIPTOR = DESCRIPTOR;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        final Parcel request = Parcel.obtain();
        // The interface token lets the receiving side check that the call is meant for this
        // interface.
        request.writeInterfaceToken(this.DESCRIPTOR);
        return request;
    }

    public final Parcel transactWithReply(final int code, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // Turns any exception that the remote side wrote into the reply into a thrown
            // exception here.
            reply.readException();
            return reply;
        } catch (RuntimeException ex) {
            // On a runtime failure the reply is freed here; on success the caller owns the
            // returned reply and must recycle it.
            reply.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(final int code, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
