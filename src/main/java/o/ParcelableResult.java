/*
 * Carries an API result string, error code, error message and a Program, with JSON keys given by
 * annotations. It crosses component boundaries as a Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResult implements Parcelable {
    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ParcelableResult> CREATOR = new Creator<ParcelableResult>() {
        public ParcelableResult createFromParcel(Parcel parcel) {
            return new ParcelableResult(parcel);
        }

        public ParcelableResult[] newArray(int i) {
            return new ParcelableResult[i];
        }
    };
    @JsonKey(value = "result")
    @Exposed
    private String result;
    @JsonKey(value = "errorCode")
    @Exposed
    private String errorCode;
    @JsonKey(value = "errorMessage")
    @Exposed
    private String errorMessage;
    @JsonKey(value = "program")
    @Exposed
    private Program program;

    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one order
     * without the other mixes up the fields. writeValue and readValue carry a type tag, so null
     * fields round-trip as null.
     */
    protected ParcelableResult(Parcel parcel) {
        this.result = (String) parcel.readValue(String.class.getClassLoader());
        this.errorCode = (String) parcel.readValue(String.class.getClassLoader());
        this.errorMessage = (String) parcel.readValue(String.class.getClassLoader());
        // This works only if Program is a type Parcel.writeValue supports, such as Parcelable or
        // Serializable.
        this.program = (Program) parcel.readValue(Program.class.getClassLoader());
    }

    public ParcelableResult() {
    }

    public String getResult() {
        return this.result;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.result);
        parcel.writeValue(this.errorCode);
        parcel.writeValue(this.errorMessage);
        parcel.writeValue(this.program);
    }

    public Program getProgram() {
        return this.program;
    }
}
