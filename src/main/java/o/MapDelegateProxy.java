/*
 * Client-side binder proxy for the remote map delegate interface. Each method writes its arguments
 * into a parcel from obtainParcel and sends it under a fixed transaction code. Setters use
 * transact and return nothing. Getters use transactForResult, read the reply, recycle it and
 * return the value. Binders found in replies are turned into local delegates or proxies.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapDelegateProxy extends RemoteProxy implements MapDelegate {
  MapDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }
  
  @Override
  public final void moveCamera(ObjectWrapper e) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, e);
    // The code selects the remote method, so each number here must match the one the service side
    // assigns to that call.
    transact(4, parcel);
  }
  
  @Override
  public final void animateCamera(ObjectWrapper e) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, e);
    transact(5, parcel);
  }
  
  @Override
  public final TileOverlayDelegate addTileOverlay(TileOptions tileOptions) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeTypedObject(parcel, tileOptions);
    // StubFactory.asInterface converts the reply binder. The reply is recycled only after reading,
    // and the returned delegate keeps the binder, not the parcel.
    Parcel reply = transactForResult(11, parcel);
    TileOverlayDelegate tileOverlayDelegate = StubFactory.asInterface(reply.readStrongBinder());
    reply.recycle();
    return tileOverlayDelegate;
  }
  
  @Override
  public final void clear() throws RemoteException {
    // No arguments are needed, so the freshly obtained parcel is sent as it is.
    transact(14, obtainParcel());
  }
  
  @Override
  public final void setMapType(int mapType) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeInt(mapType);
    transact(16, parcel);
  }
  
  @Override
  public final boolean isTrafficEnabled() throws RemoteException {
    Parcel parcel = transactForResult(21, obtainParcel());
    // This method owns the reply parcel and recycles it once the boolean has been read.
    boolean enabled = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return enabled;
  }
  
  @Override
  public final void setTrafficEnabled(boolean enabled) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBoolean(parcel, enabled);
    transact(22, parcel);
  }
  
  @Override
  public final Location getMyLocation() throws RemoteException {
    Parcel parcel = transactForResult(23, obtainParcel());
    // Location.CREATOR lets the helper rebuild a Location from the reply.
    Location location = ParcelHelper.readTypedObject(parcel, Location.CREATOR);
    parcel.recycle();
    return location;
  }
  
  @Override
  public final UiSettingsDelegate getUiSettings() throws RemoteException {
    Parcel parcel1 = transactForResult(25, obtainParcel());
    IBinder iBinder = parcel1.readStrongBinder();
    UiSettingsDelegate uiSettingsDelegate;
    // A null binder in the reply yields null rather than a proxy.
    if (iBinder == null) {
      uiSettingsDelegate = null;
    } else {
      // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
      // Within the same process the binder's own implementation is used directly, which avoids
      // parcelling calls to it.
      if (iInterface instanceof UiSettingsDelegate) {
        uiSettingsDelegate = (UiSettingsDelegate)iInterface;
      } else {
        uiSettingsDelegate = new UiSettingsProxy(iBinder);
      } 
    } 
    parcel1.recycle();
    return uiSettingsDelegate;
  }
  
  @Override
  public final void addCircle(CircleOptions circleOptions) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, circleOptions);
    transact(28, parcel);
  }
  
  @Override
  public final void addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, groundOverlayOptions);
    transact(30, parcel);
  }
  
  @Override
  public final void addPolyline(PolylineOptions polylineOptions) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, polylineOptions);
    transact(32, parcel);
  }
  
  @Override
  public final void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, infoWindowAdapter);
    transact(33, parcel);
  }
  
  @Override
  public final void setMapStyle(String style) throws RemoteException {
    Parcel parcel = obtainParcel();
    // Parcel.writeString accepts null, so a null style is sent without error.
    parcel.writeString(style);
    transact(61, parcel);
  }
}
