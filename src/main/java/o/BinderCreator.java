package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BinderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array type is BinderHolder so typed array reads get the right element type.
        return new BinderHolder[size];
    }

    BinderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder gives a null element rather than a holder around null.
        if (readStrongBinder != null) {
            return new BinderHolder(readStrongBinder);
        }
        return null;
    }
}
