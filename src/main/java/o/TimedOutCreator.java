/*
 * Rebuilds a BinderRequest from a Parcel holding tagged fields. validateObjectHeader gives the end
 * position, and the loop reads one header per field and dispatches on its id until that end is
 * reached. Fields absent from the parcel keep their defaults.
 */
package o;

import com.google.android.gms.location.LocationRequest;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimedOutCreator implements Parcelable.Creator<BinderRequest> {
    @Override // android.os.Parcelable.Creator
    public final BinderRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        LocationRequest payload = null;
        IBinder iBinder2 = null;
        // Stays 1 when the parcel carries no field 1, while the other fields default to null.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Ids map as 1 to int, 2 to LocationRequest, 3 and 4 to binders. The constructor takes
            // them in id order, so field 3 goes third and field 4 goes last.
            if (fieldId != 1) {
                if (fieldId == 2) {
                    payload = ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                } else if (fieldId == 3) {
                    iBinder2 = ParcelReader.readIBinder(parcel, header);
                } else if (fieldId != 4) {
                    // An unrecognised id is skipped using its header, so parsing continues with
                    // the next field.
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    iBinder = ParcelReader.readIBinder(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        // Runs once the loop has read up to end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderRequest(i, payload, iBinder2, iBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final BinderRequest[] newArray(int i) {
        return new BinderRequest[i];
    }
}
