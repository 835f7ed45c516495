package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A measurement event sent to or read from the device's measurement service.
 */
public final class EventParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
