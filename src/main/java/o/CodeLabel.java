/*
 * Holds a code and label pair that maps to JSON keys through the annotations and can be passed
 * between Android components as a Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeLabel implements Parcelable {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;

    protected CodeLabel(Parcel in) {
        // Must read code then label, the order writeToParcel writes them. readValue handles null
        // strings that writeValue stored.
        code = ((String) in.readValue((String.class.getClassLoader())));
        label = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CodeLabel() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    /**
     * Returns 0 because neither field is a special object such as a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to size typed
     * arrays.
     */
    public final static Parcelable.Creator<CodeLabel> CREATOR = new Creator<CodeLabel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CodeLabel createFromParcel(Parcel in) {
            return new CodeLabel(in);
        }

        public CodeLabel[] newArray(int size) {
            return (new CodeLabel[size]);
        }

    };

}
