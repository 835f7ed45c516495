package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Rebuilds LocationRequestParams from a Parcel written as tagged fields. createFromParcel reads
 * the object header to learn where the object ends. It then reads field headers up to that
 * position, dispatching on each field id and skipping unknown ids, so fields may come in any
 * order. Fields absent from the parcel keep their defaults: null request and strings, false flags,
 * and DEFAULT_ENTRIES for the list.
 */
public final class RequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int i) {
        return new LocationRequestParams[i];
    }

    @Override // android.os.Parcelable.Creator
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int read = ParcelReader.readObjectHeader(parcel);
        List<ClientInfo> list = LocationRequestParams.DEFAULT_ENTRIES;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String str = null;
        String str2 = null;
        LocationRequest locationRequest = null;
        while (parcel.dataPosition() < read) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                locationRequest = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 5) {
                list = ParcelReader.readTypedList(parcel, header, ClientInfo.CREATOR);
            } else if (fieldId == 6) {
                str2 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 7) {
                z = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 8) {
                z2 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 9) {
                z3 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 10) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        // The end offset from the object header is checked once the loop has stopped.
        ParcelReader.ensureAtEnd(parcel, read);
        // The argument order differs from the id order: field 6 is the third argument and field 10
        // the last.
        return new LocationRequestParams(locationRequest, list, str2, z, z2, z3, str);
    }
}
