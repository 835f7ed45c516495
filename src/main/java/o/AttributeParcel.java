/*
 * A Parcelable with no fields. writeToParcel writes nothing, and CREATOR builds a new instance
 * without reading the parcel, so a round trip yields an empty AttributeParcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user attribute sent to or read from the device's measurement service.
 */
public final class AttributeParcel implements Parcelable {
    public static final Parcelable.Creator<AttributeParcel> CREATOR = new Parcelable.Creator<AttributeParcel>() {
        @Override
        public AttributeParcel createFromParcel(Parcel in) {
            return new AttributeParcel();
        }

        @Override
        public AttributeParcel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AttributeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
