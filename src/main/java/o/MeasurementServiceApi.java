/*
 * Declares, as a binder interface, the calls a client can make on the device's measurement
 * service. Every method may throw RemoteException, so each call can fail when the binder is gone.
 * Several names are overloaded with different parameters and results, so the argument types pick
 * the call.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The calls of the device's measurement service (its binder interface).
 */
public interface MeasurementServiceApi extends IInterface {
    void sendEvent(EventParcel event, AppParcel app) throws RemoteException;

    void sendAttribute(AttributeParcel attribute, AppParcel app) throws RemoteException;

    void read(AppParcel app) throws RemoteException;

    void sendEvent(EventParcel event, String str, String str2) throws RemoteException;

    void reportApp(AppParcel app) throws RemoteException;

    List<AttributeParcel> getAttributes(AppParcel app, boolean z) throws RemoteException;

    byte[] write(EventParcel event, String str) throws RemoteException;

    void read(long j, String str, String str2, String str3) throws RemoteException;

    /**
     * This write takes only the app and returns a String, unlike the byte[] and list overloads of
     * the same name.
     */
    String write(AppParcel app) throws RemoteException;

    void sendProperty(PropertyParcel property, AppParcel app) throws RemoteException;

    void sendProperty(PropertyParcel property) throws RemoteException;

    List<AttributeParcel> write(String str, String str2, boolean z, AppParcel app) throws RemoteException;

    List<AttributeParcel> getAttributes(String str, String str2, String str3, boolean z) throws RemoteException;

    List<PropertyParcel> getProperties(String str, String str2, AppParcel app) throws RemoteException;

    List<PropertyParcel> getProperties(String str, String str2, String str3) throws RemoteException;

    void updateApp(AppParcel app) throws RemoteException;
}
