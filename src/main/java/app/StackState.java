/*
 * A Parcelable that carries no fields: writing puts nothing into the parcel and reading takes
 * nothing out.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one stack of a SavedManagerState.
 */
final class StackState implements Parcelable {
    StackState() {
    }

    /**
     * It must read back exactly what writeToParcel writes, in the same order; both are empty now.
     */
    private StackState(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android builds instances through this field when unparcelling.
     */
    public static final Parcelable.Creator<StackState> CREATOR = new Parcelable.Creator<StackState>() {
        @Override
        public StackState createFromParcel(Parcel source) {
            return new StackState(source);
        }

        @Override
        public StackState[] newArray(int size) {
            return new StackState[size];
        }
    };
}
