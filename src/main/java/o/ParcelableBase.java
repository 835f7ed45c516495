package o;

import android.os.Bundle;
import android.os.Parcel;

/**
 * A shared media item with its parameters; subclasses write their own fields after these.
 */
public abstract class ParcelableBase<M extends ParcelableBase, B> implements ShareModel {
    private final Bundle params;

    protected ParcelableBase(Bundle params) {
        this.params = new Bundle(params);
    }

    protected ParcelableBase(Parcel in) {
        this.params = in.readBundle(getClass().getClassLoader());
    }

    public Bundle getParams() {
        return new Bundle(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(params);
    }
}
