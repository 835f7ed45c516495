/*
 * Rebuilds a SessionData from a safe-parcel in one pass. The object header gives the end position,
 * and each field header is read and sent by its id to the matching reader, which fills a local.
 * All the locals then go to the SessionData constructor in one call. newArray only serves the
 * Parcelable.Creator contract.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/** Reads a SessionData back from the field ids SessionData.writeToParcel writes (2 to 24). */
public final class SessionDataCreator implements Parcelable.Creator<SessionData> {
    @Override
    public SessionData createFromParcel(Parcel parcel) {
        // End offset of this object's payload; the loop stops there, so anything after it belongs
        // to the enclosing parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A local keeps its default when its field is absent: null for texts, 0 for numbers, false
        // for flags, so a parcel lacking some ids still builds.
        String id = null, secondaryId = null, label = null, url = null, title = null, description = null;
        String category = null, note = null;
        long startTime = 0, endTime = 0, timestamp = 0, createdAt = 0, updatedAt = 0, sortOrder = 0;
        boolean enabled = false, visible = false, active = false, locked = false, archived = false;
        int count = 0;
        // Boxed, so an absent field stays null instead of defaulting to false like the primitive
        // flags.
        Boolean favorite = null;
        List<String> tags = null;
        // Fields may arrive in any order; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: id = SafeParcelReader.createString(parcel, header); break;
                case 3: secondaryId = SafeParcelReader.createString(parcel, header); break;
                case 4: label = SafeParcelReader.createString(parcel, header); break;
                case 5: url = SafeParcelReader.createString(parcel, header); break;
                case 6: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 7: endTime = SafeParcelReader.readLong(parcel, header); break;
                case 8: title = SafeParcelReader.createString(parcel, header); break;
                case 9: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 12: description = SafeParcelReader.createString(parcel, header); break;
                case 13: createdAt = SafeParcelReader.readLong(parcel, header); break;
                case 14: updatedAt = SafeParcelReader.readLong(parcel, header); break;
                case 15: count = SafeParcelReader.readInt(parcel, header); break;
                case 16: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 17: locked = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: archived = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: category = SafeParcelReader.createString(parcel, header); break;
                case 21: favorite = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: sortOrder = SafeParcelReader.readLong(parcel, header); break;
                case 23: tags = SafeParcelReader.createStringList(parcel, header); break;
                case 24: note = SafeParcelReader.createString(parcel, header); break;
                // Unknown ids, including 20, which has no case here, are skipped by the size
                // recorded in their header.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws SafeParcelReader's parse exception if the loop stopped past the declared end
        // instead of exactly on it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids 2 to 24 (skipping 20), not the order the locals are
        // declared in.
        return new SessionData(id, secondaryId, label, url, startTime, endTime, title, enabled, visible, timestamp,
                description, createdAt, updatedAt, count, active, locked, archived, category, favorite, sortOrder, tags, note);
    }

    @Override
    public SessionData[] newArray(int size) {
        // Every element starts as null.
        return new SessionData[size];
    }
}
