/*
 * Rebuilds AccountRequest objects from a Parcel and creates typed arrays of them for the
 * Parcelable machinery. createFromParcel reads tagged fields until it reaches the object's end
 * offset, keeps default values for any field that is absent, and then passes all eleven values to
 * the AccountRequest constructor.
 */
package o;

import com.google.android.gms.common.Feature;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        // The array is typed AccountRequest[] to match the objects that createFromParcel returns.
        return new AccountRequest[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end is the parcel offset just past this object; the loop below stops once the data
        // position reaches it.
        int end = ParcelReader.readObjectEnd(parcel);
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        String name = null;
        IBinder binder = null;
        com.google.android.gms.common.api.Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] entries = null;
        Feature[] otherEntries = null;
        // A field missing from the parcel keeps its default here: 0, null or false.
        boolean flag = false;
        // Each field begins with a header that carries its id. Ids may come in any order, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdValue = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, com.google.android.gms.common.api.Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                // The position of the default label does not change matching; any id not listed,
                // such as 9, is skipped, so the parcel still parses.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 10:
                    entries = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherEntries = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 to 8, then 10, 11 and 12.
        return new AccountRequest(firstValue, secondValue, thirdValue, name, binder, scopes, bundle, account, entries, otherEntries, flag);
    }
}
