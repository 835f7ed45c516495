/*
 * Rebuilds a BundleWrapper from a safe-parcel object by scanning its fields and keeping only the
 * bundle stored under field id 2.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator<BundleWrapper> {
   @Override
   public final BundleWrapper[] newArray(int size) {
      return new BundleWrapper[size];
   }

   @Override
   public final BundleWrapper createFromParcel(Parcel parcel) {
      Bundle bundle = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);

      // Unknown ids are skipped; if id 2 appears twice the last one wins, and if it is absent the
      // wrapper gets a null bundle.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            bundle = SafeParcelReader.createBundle(parcel, header);
         }
      }

      // Confirms that reading stopped exactly at the object's declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BundleWrapper(bundle);
   }
}
