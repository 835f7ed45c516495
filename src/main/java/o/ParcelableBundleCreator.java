package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator {
   @Override
   public final java.lang.Object[] newArray(int size) {
      return new ParcelableBundle[size];
   }

   @Override
   public final java.lang.Object createFromParcel(Parcel parcel) {
      Bundle bundle = null;
      // The value read is an absolute parcel position marking where this object's data ends.
      int end = ParcelUtils.readSize(parcel);

      while (parcel.dataPosition() < end) {
         int header = ParcelUtils.readHeader(parcel);
         // Only field 2 holds the bundle; other fields are skipped, and a repeated field 2
         // replaces the earlier one.
         if (ParcelUtils.getFieldId(header) != 2) {
            ParcelUtils.skipUnknownField(parcel, header);
         } else {
            bundle = ParcelUtils.readBundleField(parcel, header);
         }
      }

      // Leaves the parcel at end for whatever is read next.
      ParcelUtils.skipToEnd(parcel, end);
      // With no field 2, the wrapper holds a null bundle.
      return new ParcelableBundle(bundle);
   }
}
