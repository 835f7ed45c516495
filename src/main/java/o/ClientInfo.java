/*
 * Carries a uid and a package name across a Parcel in the SafeParcelable layout. writeToParcel
 * frames the two fields under one object header, and CREATOR reads such a framed object back,
 * field by field, into a new instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The app a location request is made for: its uid and package (field ids 1 and 2). */
public final class ClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel parcel) {
            // Returns the parcel position where this object's data ends, and the loop reads only
            // up to it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults kept when a field never appears: uid 0 and package null.
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int field = SafeParcelReader.getFieldId(header);
                if (field == 1) {
                    uid = SafeParcelReader.readInt(parcel, header);
                } else if (field == 2) {
                    packageName = SafeParcelReader.createString(parcel, header);
                } else {
                    // Unknown field ids are skipped rather than rejected, so a writer that adds
                    // fields still parses here.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the object's end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ClientInfo(uid, packageName);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };
    private final int uid;
    private final String packageName;

    public ClientInfo(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the size that this header reserves, so every field write
        // must come between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, uid);
        // With false, a null package is left out of the parcel, and the reader then keeps its null
        // default.
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
