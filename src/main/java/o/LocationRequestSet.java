/*
 * Parcelable set of LocationRequest objects plus two flags and a ClientInfo, built through the
 * nested Builder and written as a safe-parcel object. writeToParcel writes the fields under ids 1,
 * 2, 3 and 5 between an object header and its finish, and CREATOR, a LocationRequestSetCreator, is
 * what Android uses to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationRequestSet extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestSet> CREATOR;
    private final List<LocationRequest> locationRequests;
    private final boolean waitForAccurateLocation;
    private final boolean ignoreSettings;
    private ClientInfo clientIdentity;

    LocationRequestSet(final List<LocationRequest> locationRequests, final boolean waitForAccurateLocation, final boolean ignoreSettings, final ClientInfo clientInfo) {
        this.locationRequests = locationRequests;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.ignoreSettings = ignoreSettings;
        this.clientIdentity = clientInfo;
    }

    static {
        CREATOR = new LocationRequestSetCreator();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned position must be passed to finishObjectHeader after every field is written,
        // so any new field goes between these two calls.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // The list goes out wrapped as unmodifiable, so the writer cannot change this object's
        // requests.
        ParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.locationRequests), false);
        ParcelWriter.writeBoolean(parcel, 2, this.waitForAccurateLocation);
        ParcelWriter.writeBoolean(parcel, 3, this.ignoreSettings);
        ParcelWriter.writeParcelable(parcel, 5, this.clientIdentity, flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public static final class Builder
    {
        private final ArrayList<LocationRequest> locationRequests;
        private boolean waitForAccurateLocation;
        private boolean ignoreSettings;
        private ClientInfo clientIdentity;

        public Builder() {
            this.locationRequests = new ArrayList<>();
            this.waitForAccurateLocation = false;
            this.ignoreSettings = false;
            this.clientIdentity = null;
        }

        public final LocationRequestSet build() {
            // The new set holds this builder's own list, not a copy, so requests added afterwards
            // also show in it; it is given a null ClientInfo.
            return new LocationRequestSet(this.locationRequests, this.waitForAccurateLocation, this.ignoreSettings, null);
        }

        public final Builder addLocationRequest(final LocationRequest locationRequest) {
            // Null requests are dropped, so the list never holds null.
            if (locationRequest != null) {
                this.locationRequests.add(locationRequest);
            }
            return this;
        }
    }
}
