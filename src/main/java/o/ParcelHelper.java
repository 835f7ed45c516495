/*
 * Encodes binder-call arguments by hand. Each write method has a matching read that must be called
 * in the same order on the other side. Booleans are written as ints, and a typed object carries a
 * leading int flag so null survives the round trip.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls: a flag before each object tells null apart.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        // Written as a whole int, 1 for true and 0 for false.
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, not just 1.
        return parcel.readInt() != 0;
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is sent as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            // Only the 0 flag is written for null, so the reader must check the flag before
            // building an object.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The object's fields follow the 1 flag directly, written with flags 0.
        value.writeToParcel(parcel, 0);
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Mirrors writeTypedObject: a 0 flag means null and the creator is not called.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
