package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's description sent to or read from the device's measurement service.
 */
public final class AppParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
