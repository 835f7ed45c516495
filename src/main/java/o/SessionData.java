/*
 * Immutable record of a session's identifiers, texts, times, flags, tags and note that crosses
 * process boundaries as a Parcelable. Values enter through one of two constructors and leave
 * through writeToParcel. writeToParcel writes each field under a fixed numeric id between a header
 * start and finish, so the ids, not the declaration order, identify the fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class SessionData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SessionData> CREATOR = new SessionDataCreator();
    public final String id;
    public final String secondaryId;
    public final String label;
    public final long timestamp;
    public final String url;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final String description;
    public final long createdAt;
    public final long updatedAt;
    public final int count;
    public final boolean active;
    public final boolean locked;
    public final boolean archived;
    public final String category;
    public final Boolean favorite;
    public final long sortOrder;
    public final List<String> tags;
    public final String note;

    /**
     * Checks that id is non-null and stores an empty secondaryId as null, so "" becomes null. Here
     * timestamp is the fourth argument.
     */
    SessionData(String str, String str2, String str3, long j, String str4, long j2, long j3, String str5, boolean z, boolean z2, String str6, long j4, long j5, int i, boolean z3, boolean z4, boolean z5, String str7, Boolean bool, long j6, List<String> list, String str8) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(str);
        this.id = str;
        this.secondaryId = TextUtils.isEmpty(str2) ? null : str2;
        this.label = str3;
        this.timestamp = j;
        this.url = str4;
        this.startTime = j2;
        this.endTime = j3;
        this.title = str5;
        this.enabled = z;
        this.visible = z2;
        this.description = str6;
        this.createdAt = j4;
        this.updatedAt = j5;
        this.count = i;
        this.active = z3;
        this.locked = z4;
        this.archived = z5;
        this.category = str7;
        this.favorite = bool;
        this.sortOrder = j6;
        this.tags = list;
        this.note = str8;
    }

    /**
     * Takes its values in the order of field ids 2 to 24 used by writeToParcel, with timestamp
     * after visible. It stores them without the id check or the empty-string-to-null rule.
     */
    SessionData(String str, String str2, String str3, String str4, long j2, long j3, String str5, boolean z, boolean z2, long j, String str6, long j4, long j5, int i, boolean z3, boolean z4, boolean z5, String str7, Boolean bool, long j6, List<String> list, String str8) {
        this.id = str;
        this.secondaryId = str2;
        this.label = str3;
        this.timestamp = j;
        this.url = str4;
        this.startTime = j2;
        this.endTime = j3;
        this.title = str5;
        this.enabled = z;
        this.visible = z2;
        this.description = str6;
        this.createdAt = j4;
        this.updatedAt = j5;
        this.count = i;
        this.active = z3;
        this.locked = z4;
        this.archived = z5;
        this.category = str7;
        this.favorite = bool;
        this.sortOrder = j6;
        this.tags = list;
        this.note = str8;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // start is the position that beginHeader returns, and finishHeader needs it to close the
        // block, so every field write must lie between the two calls.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 2, this.id, false);
        ParcelWriter.writeString(out, 3, this.secondaryId, false);
        ParcelWriter.writeString(out, 4, this.label, false);
        ParcelWriter.writeString(out, 5, this.url, false);
        ParcelWriter.writeLong(out, 6, this.startTime);
        ParcelWriter.writeLong(out, 7, this.endTime);
        ParcelWriter.writeString(out, 8, this.title, false);
        ParcelWriter.writeBoolean(out, 9, this.enabled);
        ParcelWriter.writeBoolean(out, 10, this.visible);
        // timestamp is written under id 11 even though it is the fourth declared field, so ids
        // need not follow declaration order.
        ParcelWriter.writeLong(out, 11, this.timestamp);
        ParcelWriter.writeString(out, 12, this.description, false);
        ParcelWriter.writeLong(out, 13, this.createdAt);
        ParcelWriter.writeLong(out, 14, this.updatedAt);
        ParcelWriter.writeInt(out, 15, this.count);
        ParcelWriter.writeBoolean(out, 16, this.active);
        ParcelWriter.writeBoolean(out, 17, this.locked);
        ParcelWriter.writeBoolean(out, 18, this.archived);
        ParcelWriter.writeString(out, 19, this.category, false);
        // favorite is a Boolean object, so a null value stays distinct from false; id 20 is not
        // used.
        ParcelWriter.writeBooleanObject(out, 21, this.favorite, false);
        ParcelWriter.writeLong(out, 22, this.sortOrder);
        ParcelWriter.writeStringList(out, 23, this.tags, false);
        ParcelWriter.writeString(out, 24, this.note, false);
        ParcelWriter.finishHeader(out, start);
    }
}
