package o;

import com.google.android.gms.common.internal.BinderWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BinderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array type is BinderWrapper so typed array reads get the right element type.
        return new BinderWrapper[size];
    }

    BinderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder gives a null element rather than a holder around null.
        if (readStrongBinder != null) {
            return new BinderWrapper(readStrongBinder);
        }
        return null;
    }
}
