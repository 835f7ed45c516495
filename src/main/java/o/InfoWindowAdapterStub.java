package o;

import android.os.Parcel;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
  public InfoWindowAdapterStub() {
    super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
  }
  
  /**
   * Code 1 asks for the whole info window, and code 2 only for its contents. Any other code
   * returns false and is left unhandled.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    ObjectWrapper objectWrapper;
    switch (code) {
      default:
        return false;
      case 1:
        objectWrapper = getInfoWindow(StubFactory.asInterface(data.readStrongBinder()));
        // The no-exception header goes before the result so the caller's reply reads line up.
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, objectWrapper);
        return true;
      case 2:
        break;
    } 
    objectWrapper = getInfoContents(StubFactory.asInterface(data.readStrongBinder()));
    reply.writeNoException();
    ParcelHelper.writeStrongInterface(reply, objectWrapper);
    return true;
  }
}
