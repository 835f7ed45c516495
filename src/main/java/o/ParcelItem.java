/*
 * Bean grouping a name, a code and a list of ParcelableItem entries, with two getters for the list
 * and a CREATOR that builds instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ParcelItem implements Parcelable, Serializable {

    private String name;
    private List<ParcelableItem> items;
    private String code;

    public ParcelItem () {

    }

    public void setName (String name) {
        this.name = name;
    }

    public void setCode (String code) {
        this.code = code;
    }

    public List<ParcelableItem> getItems () {
        return this.items;
    }

    /**
     * Returns the same list as getItems, the stored reference itself rather than a copy.
     */
    public List<ParcelableItem> getMembers () {
        return this.items;
    }

    public void setItems (List<ParcelableItem> items) {
        this.items = items;
    }

    protected ParcelItem(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel in) {
            return new ParcelItem(in);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            // The new array holds only nulls, at the requested length.
            return new ParcelItem[size];
        }
    };
}
