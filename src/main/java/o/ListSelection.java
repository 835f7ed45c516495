/*
 * A code and label pair that can be written to and rebuilt from a Parcel. Both strings go out code
 * first and are read back in that same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ListSelection implements Parcelable {
    @JsonKey(name = "code")
    @Exposed
    private String code;
    @JsonKey(name = "label")
    @Exposed
    private String label;

    protected ListSelection(Parcel in) {
        // writeValue and readValue both handle null, so a missing code or label comes back as
        // null.
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
    }

    public ListSelection() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping the writes would swap code and
        // label on read.
        dest.writeValue(this.code);
        dest.writeValue(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ListSelection> CREATOR = new Parcelable.Creator<ListSelection>() {
        @Override
        public ListSelection createFromParcel(Parcel source) {
            return new ListSelection(source);
        }

        @Override
        public ListSelection[] newArray(int size) {
            return new ListSelection[size];
        }
    };
}
