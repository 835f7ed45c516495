package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method writes its arguments into a parcel in a fixed order and sends it with a fixed
 * transaction code. Order and codes must match the remote side exactly, or arguments land in the
 * wrong fields. Codes 3 and 8 are not sent here.
 */
public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementServiceApi {
    MeasurementServiceProxy(IBinder iBinder) {
        // Must equal the interface token the remote service expects.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void sendEvent(EventParcel event, AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, event);
        ParcelCodec.writeParcelable(data, app);
        // Calls with no result go through write(). Calls with a result use read(), which hands
        // back the reply parcel.
        write(1, data);
    }

    @Override
    public final void sendAttribute(AttributeParcel attribute, AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, attribute);
        ParcelCodec.writeParcelable(data, app);
        write(2, data);
    }

    @Override
    public final void read(AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        write(4, data);
    }

    @Override
    public final void sendEvent(EventParcel event, String str, String str2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, event);
        data.writeString(str);
        data.writeString(str2);
        write(5, data);
    }

    @Override
    public final void reportApp(AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        write(6, data);
    }

    @Override
    public final List<AttributeParcel> getAttributes(AppParcel app, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        // The flag follows the app in this request. Swapping these two lines changes the order on
        // the wire.
        ParcelCodec.read(data, z);
        Parcel reply = read(7, data);
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        // The result is built before recycle(), since a recycled parcel must not be read again.
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] write(EventParcel event, String str) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, event);
        data.writeString(str);
        Parcel reply = read(9, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void read(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        write(10, data);
    }

    @Override
    public final String write(AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = read(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void sendProperty(PropertyParcel property, AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, property);
        ParcelCodec.writeParcelable(data, app);
        write(12, data);
    }

    @Override
    public final void sendProperty(PropertyParcel property) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, property);
        write(13, data);
    }

    @Override
    public final List<AttributeParcel> write(String str, String str2, boolean z, AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        // Here the flag comes before the app, the reverse of getAttributes(AppParcel, boolean).
        ParcelCodec.read(data, z);
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = read(14, data);
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<AttributeParcel> getAttributes(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelCodec.read(data, z);
        Parcel reply = read(15, data);
        ArrayList result = reply.createTypedArrayList(AttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PropertyParcel> getProperties(String str, String str2, AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = read(16, data);
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PropertyParcel> getProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = read(17, data);
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void updateApp(AppParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        write(18, data);
    }
}
