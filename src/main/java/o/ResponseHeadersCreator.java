/*
 * Rebuilds a BinderQuery from a parcel that holds a run of headed fields: a string, a binder and
 * two flags, keyed by field ids one to four.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseHeadersCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array type is BinderQuery, matching the objects that createFromParcel builds.
        return new BinderQuery[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's fields end, and the loop reads fields
        // until it reaches that point.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null, null, false, false.
        String stringValue = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // If an id appears twice, the later value overwrites the earlier one.
                case 1:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header, so extra fields do not stop the
                    // read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderQuery(stringValue, binder, firstFlag, secondFlag);
    }
}
