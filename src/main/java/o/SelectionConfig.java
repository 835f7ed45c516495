/*
 * Holds a program configuration that is filled from JSON through the annotated keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * process the fields in the same order: cardTypes, deliveryMethods, itemConfigs, label,
 * paymentMethodTypes, programType. Adding, removing or reordering a field in one of them without
 * the other misaligns every later read. CREATOR rebuilds instances through the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectionConfig implements Parcelable {

    @JsonKey(name = "programType")
    @Exposed
    private String programType;
    @JsonKey(name = "paymentMethodTypes")
    @Exposed
    private List<PaymentMethodType> paymentMethodTypes = new ArrayList<PaymentMethodType>();
    @JsonKey(name = "label")
    @Exposed
    private String label;
    @JsonKey(name = "itemConfigs")
    @Exposed
    private List<ItemConfig> itemConfigs = new ArrayList<ItemConfig>();
    @JsonKey(name = "deliveryMethods")
    @Exposed
    private List<String> deliveryMethods = new ArrayList<String>();
    @JsonKey(name = "cardTypes")
    @Exposed
    private List<CodeLabel> cardTypes = new ArrayList<CodeLabel>();

    public SelectionConfig() {
    }

    /**
     * Field initializers run before this body, so each readList appends into an empty list; the
     * reads follow the exact order of writeToParcel.
     */
    protected SelectionConfig(Parcel in) {
        in.readList(this.cardTypes, CodeLabel.class.getClassLoader());
        in.readList(this.deliveryMethods, String.class.getClassLoader());
        in.readList(this.itemConfigs, ItemConfig.class.getClassLoader());
        // readValue returns Object, hence the cast; a null label written with writeValue reads
        // back as null.
        this.label = ((String) in.readValue(String.class.getClassLoader()));
        in.readList(this.paymentMethodTypes, PaymentMethodType.class.getClassLoader());
        this.programType = ((String) in.readValue(String.class.getClassLoader()));
    }


    public List<ItemConfig> getItemConfigs() {
        return itemConfigs;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(cardTypes);
        dest.writeList(deliveryMethods);
        dest.writeList(itemConfigs);
        dest.writeValue(label);
        dest.writeList(paymentMethodTypes);
        dest.writeValue(programType);
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a SelectionConfig from a
     * Parcel.
     */
    public static final Parcelable.Creator<SelectionConfig> CREATOR = new Parcelable.Creator<SelectionConfig>() {


        @Override
        public SelectionConfig createFromParcel(Parcel in) {
            return new SelectionConfig(in);
        }

        @Override
        public SelectionConfig[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return (new SelectionConfig[size]);
        }

    };
}
