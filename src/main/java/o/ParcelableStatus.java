/*
 * Holds a name, message and detail string and writes them into a parcel as SafeParcelable fields.
 * CREATOR is the creator Android uses to read such parcels back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableStatusCreator();
   private final String detail;
   private final String message;
   private final String name;

   ParcelableStatus(String name, String message, String detail) {
      this.name = name;
      this.message = message;
      this.detail = detail;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginHeader(parcel);
      // Message, detail and name go to field ids 1, 2 and 5, in that order. Ids 3 and 4 are not
      // written.
      ParcelWriter.writeString(parcel, 1, this.message, false);
      ParcelWriter.writeString(parcel, 2, this.detail, false);
      ParcelWriter.writeString(parcel, 5, this.name, false);
      ParcelWriter.finishHeader(parcel, header);
   }
}
