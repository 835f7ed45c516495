/*
 * Carries a location request and up to two callback binders across processes as a safe parcel. The
 * constructor turns raw binders into callback interfaces, using local objects or proxies, and
 * writeToParcel turns them back into binders under fixed field ids.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationRequestParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR;
    private LocationCallbackInterface callback;
    private LocationRequestParams dataSource;
    private FusedLocationCallback locationCallback;
    private int versionCode;
    
    static {
        CREATOR = new LocationRequestParcelCreator();
    }
    
    /**
     * Either binder may be null, and the matching callback then stays null.
     */
    LocationRequestParcel(final int versionCode, final LocationRequestParams dataSource, final IBinder binder, final IBinder binder2) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        FusedLocationCallback locationCallback = null;
        this.callback = binder == null ? null : LocationCallbackStub.asInterface(binder);
        if (binder2 != null) {
            final IInterface queryLocalInterface = binder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            // A local object implementing FusedLocationCallback is used directly. Anything else is
            // wrapped in FusedLocationCallbackProxy.
            locationCallback = queryLocalInterface instanceof FusedLocationCallback ? (FusedLocationCallback)queryLocalInterface : new FusedLocationCallbackProxy(binder2);
        }
        this.locationCallback = locationCallback;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header position is kept so finishObjectHeader can fill in the object's length once
        // all fields are written.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids are 1 for the version, 2 for the request params, 3 for the callback binder and
        // 4 for the fused callback binder; the reading side depends on these numbers.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.dataSource, n, false);
        final LocationCallbackInterface callback = this.callback;
        IBinder asBinder;
        if (callback == null) {
            asBinder = null;
        }
        else {
            asBinder = callback.asBinder();
        }
        // A missing callback gives a null binder, and with the last argument false a null binder
        // field is left out of the parcel.
        SafeParcelWriter.writeIBinder(parcel, 3, asBinder, false);
        final FusedLocationCallback locationCallback = this.locationCallback;
        IBinder asBinder2;
        if (locationCallback == null) {
            asBinder2 = null;
        }
        else {
            asBinder2 = locationCallback.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 4, asBinder2, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
