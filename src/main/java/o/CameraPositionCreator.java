/*
 * Rebuilds a CameraPosition from a field-tagged parcel read through ParcelReader. It validates the
 * header to learn where the object ends, reads fields by id until that position, and then checks
 * that reading stopped exactly at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new CameraPosition[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // A field missing from the parcel keeps these defaults, which are zero for the floats and
        // null for the target.
        float f0 = 0.0F;
        LatLng target = null;
        float f1 = 0.0F;
        float f2 = 0.0F;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // Unknown field ids are skipped using their header, so extra fields do not stop
                // the read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 2:
                    target = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    f0 = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f1 = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f2 = ParcelReader.readFloat(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field ids 3, 4 and 5 map in order to the second, third and fourth constructor arguments.
        return new CameraPosition(target, f0, f1, f2);
    }
}
