package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a version, a data source and two optional binder callbacks. CREATOR builds
 * instances back from a parcel.
 */
public final class LocationRequestParcel extends hasNextProxy
{
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR;
    private hashCodeOrZero callback;
    private SpdyStream$SpdyDataSource dataSource;
    private SpdyConnection$3 locationCallback;
    private int versionCode;
    
    static {
        CREATOR = new Variant();
    }
    
    LocationRequestParcel(final int versionCode, final SpdyStream$SpdyDataSource dataSource, final IBinder binder, final IBinder binder2) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        SpdyConnection$3 locationCallback = null;
        // A null binder leaves the matching callback field null.
        this.callback = binder == null ? null : resolve.read(binder);
        if (binder2 != null) {
            final IInterface queryLocalInterface = binder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            // A local object implementing SpdyConnection$3 is used directly. Anything else is
            // wrapped in SpdyConnection$1.
            locationCallback = queryLocalInterface instanceof SpdyConnection$3 ? (SpdyConnection$3)queryLocalInterface : new SpdyConnection$1(binder2);
        }
        this.locationCallback = locationCallback;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to the closing call after all fields are
        // written. Field ids 1 to 4 are how a reader finds each value.
        final int headerPosition = resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel);
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 1, this.versionCode);
        resetNextProxy.read(parcel, 2, this.dataSource, n, false);
        final hashCodeOrZero callback = this.callback;
        IBinder asBinder;
        // Callbacks are written as their binders. A null callback is written as null without
        // calling asBinder.
        if (callback == null) {
            asBinder = null;
        }
        else {
            asBinder = callback.asBinder();
        }
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 3, asBinder, false);
        final SpdyConnection$3 locationCallback = this.locationCallback;
        IBinder asBinder2;
        if (locationCallback == null) {
            asBinder2 = null;
        }
        else {
            asBinder2 = locationCallback.asBinder();
        }
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 4, asBinder2, false);
        resetNextProxy.RemoteActionCompatParcelizer(parcel, headerPosition);
    }
}
