/*
 * Rebuilds a MarkerOptions from a parcel. Fields are read one tagged header at a time until the
 * object's end position is reached, and each value goes into a local. The locals are then passed
 * to the MarkerOptions constructor in id order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int i) {
        return new MarkerOptions[i];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        com.google.android.gms.maps.model.LatLng latLng = null;
        // Position where this object's fields end in the parcel; the loop below stops there, so
        // data written after the object is not consumed.
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        // Each local keeps its default when its id is absent from the parcel, so a parcel without
        // id 12 still yields 0.5f for that argument and one without id 14 yields 1.0f.
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        float f3 = 0.0f;
        float f4 = 0.5f;
        float f5 = 0.0f;
        float f6 = 1.0f;
        float f7 = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Ids 2 to 15 map in order to the MarkerOptions constructor arguments, so a new id must
            // be added in both places.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    latLng = ParcelReader.readParcelable(parcel, readHeader, com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    f2 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    z3 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    f3 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 12:
                    f4 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 13:
                    f5 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 14:
                    f6 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 15:
                    f7 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                // Ids this reader does not know are skipped rather than read, so a parcel that
                // carries extra fields can still be read.
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks after the loop against the end position read at the start, before the object is
        // built.
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new MarkerOptions(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f4, f5, f6, f7);
    }
}
