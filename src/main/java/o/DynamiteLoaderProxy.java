/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method takes a request parcel
 * from newRequestParcel and appends its arguments in a fixed order. It then sends the parcel with
 * a transaction code from 2 to 6 through transactWithReply and reads one value from the reply
 * before recycling it. The V2 methods send the same arguments as their counterparts and differ
 * only in transaction code.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteServiceProxy implements DynamiteLoader {
    DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final ObjectWrapper loadModule(ObjectWrapper remoteCreator, String str, int i) throws RemoteException {
        Parcel data = newRequestParcel();
        // The argument order must match what the remote side reads: first the wrapper's binder,
        // then the string, then the int.
        ParcelHelper.writeInterface(data, remoteCreator);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactWithReply(2, data);
        // The reply carries a binder, which is wrapped back into an ObjectWrapper; it must be read
        // before the reply parcel is recycled.
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getModuleVersion(ObjectWrapper remoteCreator, String str, boolean flag) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeInterface(data, remoteCreator);
        data.writeString(str);
        // The boolean is written by ParcelHelper.writeBoolean in the same position where
        // loadModule sends its int.
        ParcelHelper.writeBoolean(data, flag);
        Parcel reply = transactWithReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper loadModuleV2(ObjectWrapper remoteCreator, String str, int i) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeInterface(data, remoteCreator);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactWithReply(4, data);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getModuleVersionV2(ObjectWrapper remoteCreator, String str, boolean flag) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeInterface(data, remoteCreator);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, flag);
        Parcel reply = transactWithReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getLoaderVersion() throws RemoteException {
        // The only payload is what newRequestParcel prepares; no arguments follow.
        Parcel reply = transactWithReply(6, newRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
