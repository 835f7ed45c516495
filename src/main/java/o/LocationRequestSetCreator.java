/*
 * Rebuilds a LocationRequestSet from a SafeParcel by reading fields by id up to the end offset
 * from the header, then building the set from what it found. Any field that is missing keeps its
 * default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** Reads a LocationRequestSet back from the fields (1, 2, 3, 5) its writeToParcel writes. */
public final class LocationRequestSetCreator implements Parcelable.Creator<LocationRequestSet> {
    @Override
    public LocationRequestSet createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<LocationRequest> requests = null;
        // A missing flag reads as false, and a missing list or client reads as null.
        boolean waitForAccurateLocation = false;
        boolean ignoreSettings = false;
        ClientInfo client = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Each element is built by LocationRequest.CREATOR.
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    ignoreSettings = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Id 4 has no case here, so a parcel that carries it goes to the default branch
                // and is skipped.
                case 5:
                    client = SafeParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
                    break;
                default:
                    // Skipping by the header's length keeps the position aligned for the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestSet(requests, waitForAccurateLocation, ignoreSettings, client);
    }

    @Override
    public LocationRequestSet[] newArray(int size) {
        return new LocationRequestSet[size];
    }
}
