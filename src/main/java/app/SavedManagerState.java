/*
 * Holds a snapshot of items, tags, colors, a version and a title that Android can write into a
 * Parcel and rebuild through CREATOR.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedManagerState implements Parcelable {

    ArrayList<EntryState> items;
    ArrayList<String> tags;
    StackState[] colors;
    int version;
    String title = null;


    public SavedManagerState() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other misaligns every later field.
     */
    public SavedManagerState(Parcel in) {
        items = in.createTypedArrayList(EntryState.CREATOR);
        tags = in.createStringArrayList();
        colors = in.createTypedArray(StackState.CREATOR);
        version = in.readInt();
        title = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeStringList(tags);
        dest.writeTypedArray(colors, flags);
        dest.writeInt(version);
        dest.writeString(title);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public final static Parcelable.Creator<SavedManagerState> CREATOR = new Creator<SavedManagerState>() {
        @Override
        public SavedManagerState createFromParcel(Parcel source) {
            return new SavedManagerState(source);
        }

        @Override
        public SavedManagerState[] newArray(int size) {
            return new SavedManagerState[size];
        }
    };
}
