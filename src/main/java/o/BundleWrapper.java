/*
 * Wraps an Android Bundle as a SafeParcelable that can be iterated by key and read through typed
 * getters. writeToParcel stores a copy of the bundle as field 2. CREATOR is the static creator
 * Android uses to rebuild the wrapper from a parcel.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {
   public static final Parcelable.Creator<BundleWrapper> CREATOR = new ParcelableBundleCreator();
   /**
    * Wrapped bundle. The getters read it directly, while writeToParcel and copy work on a new
    * Bundle built from it.
    */
   final Bundle bundle;

   BundleWrapper(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be handed to finishHeader after the field is written.
      int header = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeBundle(parcel, 2, this.copy(), false);
      ParcelWriter.finishHeader(parcel, header);
   }

   final java.lang.Object get(String key) {
      return this.bundle.get(key);
   }

   /**
    * Bundle.getLong gives 0 for a missing key or a value of another type, so a boxed 0 does not
    * prove the key exists.
    */
   final Long getLong(String key) {
      return Long.valueOf(this.bundle.getLong(key));
   }

   /**
    * As with getLong, a missing or mistyped key yields 0.0.
    */
   final java.lang.Double getDouble(String key) {
      return java.lang.Double.valueOf(this.bundle.getDouble(key));
   }

   final String getString(String key) {
      return this.bundle.getString(key);
   }

   public final int size() {
      return this.bundle.size();
   }

   @Override
   public final String toString() {
      return this.bundle.toString();
   }

   /**
    * Bundle's copy constructor makes a new map of the same entries, so adding or removing keys on
    * the result leaves this wrapper's bundle unchanged.
    */
   public final Bundle copy() {
      return new Bundle(this.bundle);
   }

   @Override
   public final Iterator<String> iterator() {
      return new BundleKeyIterator(this);
   }
}
