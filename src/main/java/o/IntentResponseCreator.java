/*
 * Rebuilds IntentResponse objects from a Parcel by walking its fields by id: ids 1 and 2 are read
 * as ints, id 3 as an Intent, and any other id is skipped. newArray supplies the typed array that
 * Parcelable needs.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new IntentResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends, and the loop stops there.
        int end = ParcelReader.read(parcel);
        // Fields absent from the parcel keep these defaults: 0, 0 and null.
        int firstField = 0;
        Intent intent = null;
        int secondField = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    secondField = ParcelReader.readInt(parcel, header);
                }
            } else {
                firstField = ParcelReader.readInt(parcel, header);
            }
        }
        // Confirms the reader finished exactly at end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentResponse(firstField, secondField, intent);
    }
}
