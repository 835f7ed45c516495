/*
 * A Parcelable that carries a Uri and a BundleArguments on top of the state held by
 * ParcelableBase. The constructor rebuilds an instance by reading the base state and then the two
 * fields in a fixed order. CREATOR is the hook Android uses to call that constructor when
 * unparcelling.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriPairParcelable extends ParcelableBase<UriPairParcelable, java.lang.Object> {

    private final Uri uri;
    private final BundleArguments extra;

    UriPairParcelable(Parcel parcel) {
        super(parcel);
        // Each read passes that type's class loader so the nested Parcelable class can be
        // resolved.
        uri = parcel.readParcelable(Uri.class.getClassLoader());
        extra = parcel.readParcelable(BundleArguments.class.getClassLoader());
    }

    public Uri getUri() {
        return uri;
    }

    public BundleArguments getExtra() {
        return extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back, after the base's own.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(extra, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special objects, such as file descriptors, among the contents.
        return 0;
    }

    public static final Parcelable.Creator<UriPairParcelable> CREATOR =
            new Parcelable.Creator<UriPairParcelable>() {
                @Override
                public UriPairParcelable createFromParcel(Parcel in) {
                    return new UriPairParcelable(in);
                }

                @Override
                public UriPairParcelable[] newArray(int size) {
                    return new UriPairParcelable[size];
                }
            };

}
