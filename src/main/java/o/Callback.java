/*
 * Parcelable subclass of getScheme that builds an Intent from the fields of a
 * host.RemoteActionCompatParcelizer request and passes it to the inherited write. It is created
 * from a host, or restored from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * both defer to the superclass, so it adds no parcelled state of its own.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

class Callback extends getScheme {

    /**
     * createFromParcel and newArray delegate to typed helpers, which call the Parcel constructor
     * or allocate an array of the requested size.
     */
    public static final Parcelable.Creator<Callback> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return read(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int i) {
            return newCallbackArray(i);
        }

        public Callback read(Parcel parcel) {
            return new Callback(parcel);
        }

        public Callback[] newCallbackArray(int i) {
            return new Callback[i];
        }
    };

    Callback(host source) {
        super(source);
    }

    @Override
    boolean RemoteActionCompatParcelizer(host.RemoteActionCompatParcelizer parcelizer) {
        // Fetched once, so the same string is placed in the Intent and recorded under the "e2e"
        // key.
        String s = host.RemoteActionCompatParcelizer();
        Intent intent = noTransform.IconCompatParcelizer(IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(),
                parcelizer.RemoteActionCompatParcelizer(), parcelizer.MediaBrowserCompat$MediaItem(),
                s, parcelizer.MediaDescriptionCompat(), parcelizer.MediaBrowserCompat$ItemReceiver(),
                parcelizer.MediaBrowserCompat$CustomActionResultReceiver(),
                write(parcelizer.IconCompatParcelizer()), parcelizer.read());
        write("e2e", s);
        // The method returns whatever the inherited write reports for the built intent and
        // host.write().
        return write(intent, host.write());
    }

    Callback(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    String IconCompatParcelizer() {
        // Fixed identifier string supplied to the superclass in place of its abstract accessor.
        return "katana_proxy_auth";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
