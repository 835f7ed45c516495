/*
 * Rebuilds a LocationRequestParcel from a SafeParcel. It checks the outer header for the end
 * offset, reads fields by id until that offset, and hands whatever it collected to the
 * constructor.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a LocationRequestParcel back from field ids 1 to 4. */
public final class LocationRequestParcelCreator implements Parcelable.Creator<LocationRequestParcel> {
    @Override
    public LocationRequestParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel leaves out: version 1, and null params and binders.
        int versionCode = 1;
        LocationRequestParams params = null;
        IBinder callback = null;
        IBinder locationCallback = null;
        // The loop stops at a position, not after a field count, so fields may come in any order
        // and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested object is read with LocationRequestParams' own creator.
                    params = SafeParcelReader.createParcelable(parcel, header, LocationRequestParams.CREATOR);
                    break;
                case 3:
                    callback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    locationCallback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestParcel(versionCode, params, callback, locationCallback);
    }

    @Override
    public LocationRequestParcel[] newArray(int size) {
        return new LocationRequestParcel[size];
    }
}
