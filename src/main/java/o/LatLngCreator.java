/*
 * Rebuilds a LatLng from a SafeParcelable-encoded parcel. It reads the object header to learn
 * where the object ends, then reads field headers until that point, storing field 2 as latitude
 * and field 3 as longitude. A field that never appears leaves its coordinate at 0.0. newArray
 * supplies a LatLng array of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new com.google.android.gms.maps.model.LatLng[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops, so the loop below
        // never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0;
        double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // If the same field id appears twice, the later value overwrites the earlier
                    // one.
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // unknown fields are skipped
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end before the LatLng is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }
}
