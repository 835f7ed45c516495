/*
 * Reads a ParcelableStatus from its safe-parcel fields: strings in fields 1, 2 and 5, with every
 * other id skipped. A missing string stays null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableStatus back from the fields ParcelableStatus.writeToParcel writes. */
public final class ParcelableStatusCreator implements Parcelable.Creator<ParcelableStatus> {
    @Override
    public ParcelableStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        String detail = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only ids 1, 2 and 5 are read; ids 3 and 4, or any others, are skipped by size.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    detail = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the reading did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is not the field order: field 5 comes first, then fields 1 and 2.
        return new ParcelableStatus(name, message, detail);
    }

    @Override
    public ParcelableStatus[] newArray(int size) {
        return new ParcelableStatus[size];
    }
}
