/*
 * Rebuilds a ParcelableStrings from a parcel that holds a header-delimited object. It reads field
 * headers until the end position recorded in the object header, keeps the strings with ids 1, 2
 * and 5, and skips any other id. It then checks that reading stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringsCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        // All three strings share one starting value, so a field that is absent from the parcel
        // reaches the constructor with that value and not null.
        String field5 = "";
        String field2 = field5;
        String field1 = field2;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                field1 = ParcelReader.readString(parcel, readHeader);
            } else if (fieldId == 2) {
                field2 = ParcelReader.readString(parcel, readHeader);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                field5 = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes field 5 first, then 1, then 2, which is not id order.
        return new ParcelableStrings(field5, field1, field2);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new ParcelableStrings[i];
    }
}
