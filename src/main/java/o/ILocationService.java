/*
 * Declares the binder interface of a location service that answers place and zone queries, takes
 * event reports and fetches data. Most operations come as overloads taking plain strings, a
 * Callback, a Request or a Zone.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because each call goes through a binder and can fail on
 * the remote side.
 */
public interface ILocationService extends IInterface {

    List<Place> queryPlaces(String query, String type, String size, boolean force) throws RemoteException;

    List<Place> queryPlaces(Callback callback, boolean force) throws RemoteException;

    void queryPlaces(Callback callback) throws RemoteException;

    void notifyResult(Callback zone) throws RemoteException;

    void notifyResult(Place place, Callback zone) throws RemoteException;

    List<Zone> queryZones(String query, String type, String size) throws RemoteException;

    List<Zone> queryZones(String query, String type, Callback zone) throws RemoteException;

    void queryZones(Zone zone) throws RemoteException;

    void queryZones(Zone zone, Callback callback) throws RemoteException;

    void queryZones(Request request, String query, String type) throws RemoteException;

    void queryZones(Request request, Callback callback) throws RemoteException;

    void reportEvent(long period, String query, String type, String size) throws RemoteException;

    void reportEvent(Callback callback) throws RemoteException;

    String fetchData(Callback callback) throws RemoteException;

    List<Place> fetchData(String query, String type, boolean force, Callback zone) throws RemoteException;

    /**
     * Unlike the other two fetchData overloads, this one returns raw bytes.
     */
    byte[] fetchData(Request request, String type) throws RemoteException;
}
