/*
 * Rebuilds a Parameters object from a Parcel by reading tagged fields up to the end position given
 * by the header: field 1 is a typed list of ParameterItem, field 2 an int, field 3 a string, and
 * any other id is skipped. Fields absent from the parcel keep the defaults null, 0 and an empty
 * string.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParametersCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ArrayList list = null;
        int value = 0;
        String text = "";
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                list = ParcelReader.readTypedList(parcel, header, ParameterItem.CREATOR);
            } else if (fieldId == 2) {
                value = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                text = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Parameters(list, value, text);
    }

    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int i) {
        return new Parameters[i];
    }
}
