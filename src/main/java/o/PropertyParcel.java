/*
 * Wraps a conditional user property as a Parcelable without any fields, so writing it puts nothing
 * in the parcel and reading it back returns a new empty instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conditional user property sent to or read from the device's measurement service.
 */
public final class PropertyParcel implements Parcelable {
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new Parcelable.Creator<PropertyParcel>() {
        @Override
        public PropertyParcel createFromParcel(Parcel in) {
            // Reads nothing, matching writeToParcel, which writes nothing.
            return new PropertyParcel();
        }

        @Override
        public PropertyParcel[] newArray(int size) {
            return new PropertyParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
