/*
 * Sends calls to a remote measurement service over a binder. Each method writes its arguments into
 * a request parcel from newRequestParcel(), then hands it to the RemoteServiceProxy base with a
 * numeric transaction code. Methods that return data read one value from the reply and recycle the
 * reply afterwards. The code and the order of writes in each method must line up with how the
 * remote side reads them; reordering writes or changing a code breaks the exchange even though it
 * still compiles.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteServiceProxy implements MeasurementServiceApi {
    MeasurementServiceProxy(IBinder iBinder) {
        // The binder and the interface descriptor string both go to RemoteServiceProxy; the
        // methods below only prepare parcels and pick codes.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void sendEvent(EventParcel event, AppParcel app) throws RemoteException {
        // Parcels are read back sequentially, so event must precede app here, just as the remote
        // reader expects.
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, event);
        ParcelHelper.writeTypedObject(data, app);
        // Calls with no result go through transactVoid(). Calls with a result use
        // transactWithReply(), which hands back the reply parcel.
        transactVoid(1, data);
    }

    @Override
    public final void sendAttribute(AttributeParcel attribute, AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, attribute);
        ParcelHelper.writeTypedObject(data, app);
        transactVoid(2, data);
    }

    @Override
    public final void read(AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, app);
        transactVoid(4, data);
    }

    @Override
    public final void sendEvent(EventParcel event, String str, String str2) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, event);
        // Parcel.writeString accepts null and records it as null, so either string may be null.
        data.writeString(str);
        data.writeString(str2);
        // This sendEvent overload uses code 5, not 1, and the code is what separates the two
        // argument shapes.
        transactVoid(5, data);
    }

    @Override
    public final void reportApp(AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, app);
        transactVoid(6, data);
    }

    @Override
    public final List<AttributeParcel> getAttributes(AppParcel app, boolean z) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, app);
        // The boolean is written through ParcelHelper after the app, matching the remote argument
        // order.
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactWithReply(7, data);
        // createTypedArrayList reads a count, then each element through AttributeParcel.CREATOR; a
        // negative count on the wire yields null instead of a list.
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        // Recycling happens only after the list is built, because its elements are decoded
        // straight out of the reply.
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] write(EventParcel event, String str) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, event);
        data.writeString(str);
        Parcel reply = transactWithReply(9, data);
        // createByteArray gives null when the reply holds a null array, so callers may receive
        // null.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void read(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactVoid(10, data);
    }

    @Override
    public final String write(AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, app);
        Parcel reply = transactWithReply(11, data);
        // readString returns null when the remote side wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void sendProperty(PropertyParcel property, AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, property);
        ParcelHelper.writeTypedObject(data, app);
        transactVoid(12, data);
    }

    @Override
    public final void sendProperty(PropertyParcel property) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, property);
        // Without an app, sendProperty uses code 13; the two-argument form above uses 12.
        transactVoid(13, data);
    }

    @Override
    public final List<AttributeParcel> write(String str, String str2, boolean z, AppParcel app) throws RemoteException {
        // Here the strings and flag come before the app, the reverse of getAttributes(AppParcel,
        // boolean), so each overload must keep its own order.
        Parcel data = newRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeBoolean(data, z);
        ParcelHelper.writeTypedObject(data, app);
        Parcel reply = transactWithReply(14, data);
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<AttributeParcel> getAttributes(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactWithReply(15, data);
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PropertyParcel> getProperties(String str, String str2, AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeTypedObject(data, app);
        Parcel reply = transactWithReply(16, data);
        // Property replies are decoded with PropertyParcel.CREATOR; the attribute creator would
        // misread this payload.
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PropertyParcel> getProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactWithReply(17, data);
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void updateApp(AppParcel app) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeTypedObject(data, app);
        transactVoid(18, data);
    }
}
