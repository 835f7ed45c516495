/*
 * Rebuilds SafeParcelable objects from marshalled bytes, given directly or read from Intent extras
 * as one byte array or a serialized ArrayList of byte arrays. The extra readers return null when
 * the extra is missing and otherwise pass every array through readParcelable.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParcelUtils {
    public static <T extends SafeParcelable> T readParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is rewound before the
        // creator reads.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public static <T extends SafeParcelable> T getParcelableExtra(Intent intent, String name, Parcelable.Creator<T> creator) {
        byte[] parcelable = intent.getByteArrayExtra(name);
        if (parcelable == null) {
            return null;
        }
        return readParcelable(parcelable, creator);
    }

    public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String name, Parcelable.Creator<T> creator) {
        ArrayList<byte[]> parcelableArrayList = (ArrayList) intent.getSerializableExtra(name);
        if (parcelableArrayList == null) {
            return null;
        }
        // One object per array, in the list's order; an empty list gives an empty result.
        List<T> result = new ArrayList<>(parcelableArrayList.size());
        Iterator it = parcelableArrayList.iterator();
        while (it.hasNext()) {
            result.add(readParcelable((byte[]) it.next(), creator));
        }
        return (ArrayList) result;
    }
}
