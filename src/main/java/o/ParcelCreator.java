/*
 * Rebuilds a ConnectionFeatures from a Parcel by reading tagged fields up to the end recorded in
 * the object header, keeping the bundle and the Feature array.
 */
package o;

import com.google.android.gms.common.Feature;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] parcelItems = null;
        // Field 1 holds the bundle, field 2 the item array; other fields are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // A repeated field id overwrites the earlier value, and an absent field stays null in
            // the result.
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = ParcelReader.readBundle(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                parcelItems = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionFeatures(bundle, parcelItems);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Typed to ConnectionFeatures, the class createFromParcel builds.
        return new ConnectionFeatures[i];
    }
}
