/*
 * A Parcelable that carries no data: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every restored entry equals a new one.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one entry of a SavedManagerState.
 */
final class EntryState implements Parcelable {
    EntryState() {
    }

    private EntryState(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild entries from a Parcel.
     */
    public static final Parcelable.Creator<EntryState> CREATOR = new Parcelable.Creator<EntryState>() {
        @Override
        public EntryState createFromParcel(Parcel source) {
            return new EntryState(source);
        }

        @Override
        public EntryState[] newArray(int size) {
            return new EntryState[size];
        }
    };
}
