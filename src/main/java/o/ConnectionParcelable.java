/*
 * Makes a request object that can travel in a Parcel. CREATOR rebuilds it through the
 * package-private constructor. writeToParcel writes the superclass state, then the label and the
 * two BundleArguments. The constructor reads them back in that same sequence, so the two methods
 * must be changed together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionParcelable extends BaseRequest<ConnectionParcelable, BaseRequest.Builder> {
    /**
     * Both untyped Creator overrides hand off to the typed helpers below. Each helper builds
     * either a single instance from the parcel or an empty array of the requested size.
     */
    public static final Parcelable.Creator<ConnectionParcelable> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public java.lang.Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public java.lang.Object[] newArray(int size) {
            return createArray(size);
        }

        public ConnectionParcelable fromParcel(Parcel parcel) {
            return new ConnectionParcelable(parcel);
        }

        public ConnectionParcelable[] createArray(int size) {
            return new ConnectionParcelable[size];
        }
    };
    private String label;
    private BundleArguments primary;
    private BundleArguments secondary;

    @Override // o.BaseRequest
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass data goes first because the constructor calls super(parcel) before it
        // reads anything of its own.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.primary, 0);
        parcel.writeParcelable(this.secondary, 0);
    }

    ConnectionParcelable(Parcel parcel) {
        super(parcel);
        this.label = parcel.readString();
        // Primary is read before secondary, matching the order in which writeToParcel writes them.
        this.primary = new BundleArguments.Builder().readFrom(parcel).build();
        this.secondary = new BundleArguments.Builder().readFrom(parcel).build();
    }

    public String getLabel() {
        return this.label;
    }

    public BundleArguments getPrimary() {
        return this.primary;
    }

    public BundleArguments getSecondary() {
        return this.secondary;
    }
}
