/*
 * Carries a LocationRequest across a Parcel together with its client list, a tag, three booleans
 * and a module id, in SafeParcel form. writeToParcel writes the fields and the CREATOR reads them
 * back, so the two must agree on every field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A location request with the clients it is made for, a tag, three flags and a module id, in the
 * field ids RequestCreator reads: 1, 5, 6, 7, 8, 9 and 10.
 */
public final class LocationRequestParams extends AbstractSafeParcelable {
    static final List<ClientInfo> DEFAULT_ENTRIES = Collections.emptyList();
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequestParams> CREATOR = new RequestCreator();
    private final LocationRequest request;
    private final List<ClientInfo> clients;
    private final String tag;
    private final boolean hideFromAppOps;
    private final boolean forceCoarseLocation;
    private final boolean exemptFromBackgroundThrottle;
    private final String moduleId;

    /**
     * Stores every argument as given; the client list is kept by reference, not copied.
     */
    LocationRequestParams(LocationRequest request, List<ClientInfo> clients, String tag, boolean hideFromAppOps,
                          boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header slot opened here is filled with the object's size by finishObjectHeader, so
        // all field writes must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null value is left out instead of written as null, so a reader
        // keeps its default for that id.
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeString(parcel, 6, tag, false);
        // The booleans are always written, even when false.
        SafeParcelWriter.writeBoolean(parcel, 7, hideFromAppOps);
        SafeParcelWriter.writeBoolean(parcel, 8, forceCoarseLocation);
        SafeParcelWriter.writeBoolean(parcel, 9, exemptFromBackgroundThrottle);
        SafeParcelWriter.writeString(parcel, 10, moduleId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
