/*
 * Carries an account accessor's binder, a ConnectionResult and two flags across process boundaries
 * in the SafeParcelable format. writeToParcel numbers the fields 1 to 5 inside an object header,
 * and CREATOR rebuilds instances on the reading side. getInterface wraps the stored binder each
 * time it is called. equals compares the ConnectionResult and that interface.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new ParcelableSpecCreator();
    private IBinder binder;
    private boolean flagOne;
    private boolean flagTwo;
    private ConnectionResult options;
    private final int versionCode;

    ParcelableSpec(int versionCode, IBinder binder, ConnectionResult options, boolean flagOne, boolean flagTwo) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.options = options;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    public AccountAccessor getInterface() {
        return AccountAccessor.Stub.asInterface(this.binder);
    }

    public ConnectionResult getOptions() {
        return this.options;
    }

    public boolean getFlagOne() {
        return this.flagOne;
    }

    public boolean getFlagTwo() {
        return this.flagTwo;
    }

    public void writeToParcel(Parcel out, int flags) {
        // beginObject returns the header position that finishObject needs in order to close the
        // object, so every field must be written between the two calls.
        int pos = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeBinder(out, 2, this.binder, false);
        ParcelWriter.writeParcelable(out, 3, getOptions(), flags, false);
        ParcelWriter.writeBoolean(out, 4, getFlagOne());
        ParcelWriter.writeBoolean(out, 5, getFlagTwo());
        ParcelWriter.finishObject(out, pos);
    }

    /**
     * versionCode and both flags are ignored, so specs that differ only in those are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableSpec)) {
            return false;
        }
        ParcelableSpec spec = (ParcelableSpec) other;
        if (!this.options.equals(spec.options) || !getInterface().equals(spec.getInterface())) {
            return false;
        }
        return true;
    }
}
