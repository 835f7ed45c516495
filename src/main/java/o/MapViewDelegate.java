/*
 * Binder interface to a remote map view, with one method per view lifecycle event plus getView for
 * the wrapped view and getMapAsync for the map; every call may throw RemoteException across the
 * process boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzap;

public interface MapViewDelegate extends IInterface {
    void onStart() throws RemoteException;

    void getMapAsync(zzap callback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;

    ObjectWrapper getView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;
}
