/*
 * Wraps an AddressData with a version number so it can be written to a Parcel: writeToParcel emits
 * a header through ParcelWriter, writes the version as field 1 and the address as field 2, then
 * closes the header. The public constructor fixes the version at 1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAddress extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableAddress> CREATOR = new ParcelableAddressCreator();

    private final int version;
    private final AddressData address;

    ParcelableAddress(int versionCode, AddressData address) {
        this.version = versionCode;
        this.address = address;
    }

    public ParcelableAddress(AddressData address) {
        this(1, address);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed back to finishObjectHeader after both fields
        // are written.
        int begin = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 2, address, flags, false);
        ParcelWriter.finishObjectHeader(dest, begin);
    }
}
