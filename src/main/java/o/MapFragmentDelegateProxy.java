/*
 * Client-side Binder proxy for the maps fragment delegate interface named in the constructor. Each
 * method takes a request parcel from RemoteProxy, writes its arguments with ParcelUtil, and
 * transacts with a fixed code. Lifecycle calls that return nothing use transact. getView and
 * readStateInto use transactForResult, read the reply parcel, and recycle it themselves.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends RemoteProxy
    implements MainThreadExecutor {
  MapFragmentDelegateProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
  }

  @Override
  public final void onCreate(RemoteObjectWrapper activity,
      GoogleMapOptions options, Bundle savedInstanceState)
      throws RemoteException {
    // Arguments must go in the order the remote side reads them: activity, then options, then
    // saved state. Reordering them, or changing code 2, breaks the call.
    Parcel parcel = obtainParcel();
    ParcelUtil.writeInterface(parcel, activity);

    ParcelUtil.writeParcelable(parcel, options);
    ParcelUtil.writeParcelable(parcel, savedInstanceState);
    transact(2, parcel);
  }

  @Override
  public final void onSaveInstanceState(Bundle args) throws RemoteException {
    Parcel parcel = obtainParcel();

    ParcelUtil.writeParcelable(parcel, args);
    transact(3, parcel);
  }

  @Override
  public final RemoteObjectWrapper getView(RemoteObjectWrapper container,
      RemoteObjectWrapper inflater, Bundle savedInstanceState)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeInterface(parcel, container);

    ParcelUtil.writeInterface(parcel, inflater);
    ParcelUtil.writeParcelable(parcel, savedInstanceState);
    // The reply parcel replaces the request reference, so every read below comes from the reply.
    parcel = transactForResult(4, parcel);

    // The reply holds a single strong binder, which is wrapped as a RemoteObjectWrapper for the
    // caller.
    RemoteObjectWrapper output = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The wrapper no longer needs the parcel, so the reply can be recycled before returning.
    parcel.recycle();
    return output;
  }

  @Override
  public final void onDestroy() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(5, parcel);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(6, parcel);
  }

  @Override
  public final void onPause() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(7, parcel);
  }

  @Override
  public final void onResume() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(8, parcel);
  }

  @Override
  public final void onStart() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(9, parcel);
  }

  @Override
  public final void readStateInto(Bundle args) throws RemoteException {
    Parcel parcel = obtainParcel();

    ParcelUtil.writeParcelable(parcel, args);
    // args is both sent and filled from the reply, so the caller's Bundle is updated in place.
    parcel = transactForResult(10, parcel);

    // A non-zero int means Bundle contents follow. Zero leaves args as it was.
    if (parcel.readInt() != 0) {
      args.readFromParcel(parcel);
    }
    parcel.recycle();
  }

  @Override
  public final void setOnMapReadyCallback(OkClient callback)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    // The callback is sent as a binder interface so the remote side can call back into it.
    ParcelUtil.writeInterface(parcel, callback);

    transact(12, parcel);
  }

  @Override
  public final void onStop() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(15, parcel);
  }

  @Override
  public final void onDestroyView() throws RemoteException {
    Parcel parcel = obtainParcel();

    transact(16, parcel);
  }
}
