/*
 * Carries an id, a name and a value through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: int, then the two strings.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class StoredItem implements Parcelable {

    private int id;
    private String name;
    private String value;

    /**
     * Parcelable requires this static CREATOR to rebuild items and arrays when they are
     * unmarshalled.
     */
    public static final Parcelable.Creator<StoredItem> CREATOR = new Parcelable.Creator<StoredItem>() {
        @Override
        public StoredItem createFromParcel(Parcel source) {
            return new StoredItem(source);
        }

        @Override
        public StoredItem[] newArray(int size) {
            return new StoredItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    public StoredItem() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Changing either order mixes up name and
     * value.
     */
    protected StoredItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
