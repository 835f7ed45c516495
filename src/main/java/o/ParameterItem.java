/*
 * Writes and reads one string, the request id, as field 1 of a safe parcel. The writer puts the
 * field inside an object header, and the creator walks the fields up to that header's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One item of Parameters, known by its request id (field 1).
 */
final class ParameterItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParameterItem> CREATOR = new Parcelable.Creator<ParameterItem>() {
        @Override
        public ParameterItem createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String requestId = null;
            // Reads field by field up to the end position from the object header. Fields other
            // than 1 are skipped, so a parcel carrying extra fields still reads.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    requestId = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at the object's end, which catches a parcel
            // whose sizes do not match.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // When field 1 is missing, requestId stays null.
            return new ParameterItem(requestId);
        }

        @Override
        public ParameterItem[] newArray(int size) {
            return new ParameterItem[size];
        }
    };

    final String requestId;

    ParameterItem(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull leaves field 1 out when requestId is null, and the creator
        // then reads it back as null.
        SafeParcelWriter.writeString(parcel, 1, requestId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
