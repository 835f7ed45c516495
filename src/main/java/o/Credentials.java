/*
 * Parcelable type whose state is read by the ParcelableBase parcel constructor; CREATOR is what
 * Android uses to rebuild instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Credentials extends ParcelableBase<Credentials, Object> {
  /**
   * createFromParcel delegates to the parcel constructor; newArray serves typed-array reads.
   */
  public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {
      @Override
      public Credentials createFromParcel(Parcel parcel) {
        return new Credentials(parcel);
      }
      
      @Override
      public Credentials[] newArray(int size) {
        return new Credentials[size];
      }
    };
  
  Credentials(Parcel parcel) {
    super(parcel);
  }
}
