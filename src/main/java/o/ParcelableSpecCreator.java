/*
 * Reads a ParcelableSpec by walking its safe-parcel fields up to the end from the object header,
 * and then builds it in one constructor call. A field that is missing keeps its default: 0 for the
 * version code, null for the binder and result, and false for both flags.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelableSpec from the fields its writeToParcel writes: 1 version code, 2 account
 * binder, 3 connection result, 4 and 5 the two flags. Unknown fields are skipped.
 */
final class ParcelableSpecCreator implements Parcelable.Creator<ParcelableSpec> {
    @Override
    public ParcelableSpec createFromParcel(Parcel parcel) {
        // The end position comes from the object header, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        ConnectionResult options = null;
        boolean flagOne = false;
        boolean flagTwo = false;
        // Fields may come in any order; each is matched by its id, not by its position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    // The connection result is a nested parcelable read with its own creator.
                    options = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    flagOne = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    flagTwo = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 5 are skipped by size, so extra fields do not break the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reading did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 5 in order.
        return new ParcelableSpec(versionCode, binder, options, flagOne, flagTwo);
    }

    @Override
    public ParcelableSpec[] newArray(int size) {
        return new ParcelableSpec[size];
    }
}
