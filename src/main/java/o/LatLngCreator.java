package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new com.google.android.gms.maps.model.LatLng[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop, and the loop reads headers until it reaches
        // that point.
        int end = nextInetSocketAddress.read(parcel);
        // If a field is missing from the parcel, its coordinate stays at 0.0.
        double latitude = 0.0;
        double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = nextInetSocketAddress.IconCompatParcelizer(parcel);
            // Field id 2 holds the latitude and field id 3 holds the longitude.
            switch (nextInetSocketAddress.IconCompatParcelizer(header)) {
                case 2:
                    latitude = nextInetSocketAddress.MediaBrowserCompat$ItemReceiver(parcel, header);
                    break;
                case 3:
                    longitude = nextInetSocketAddress.MediaBrowserCompat$ItemReceiver(parcel, header);
                    break;
                default:
                    // unknown fields are skipped
                    nextInetSocketAddress.ParcelableVolumeInfo(parcel, header);
                    break;
            }
        }
        nextInetSocketAddress.MediaBrowserCompat$CustomActionResultReceiver(parcel, end);
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }
}
