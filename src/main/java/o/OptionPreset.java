/*
 * Product option preset that is both Parcelable and Serializable. Fields tagged with SerializedKey
 * take the keys shown. Only six fields travel through a Parcel: image path, option groups, odId,
 * name, description and tags. writeToParcel and the Parcel constructor must keep these in the same
 * order. After a parcel round trip, every other field is back at its default value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OptionPreset implements Parcelable, Serializable {

    @SerializedKey(value = "name")
    private String name;
    @SerializedKey(value = "imagepath")
    private String imagePath;
    @SerializedKey(value = "optiongroups")
    private List<ProductOption> optionGroups;
    @SerializedKey(value = "odId")
    private String odId;
    @SerializedKey(value = "description")
    private String description;
    @SerializedKey(value = "alcohol")
    private boolean alcohol;

    /**
     * These fields carry no SerializedKey and are never written to a Parcel.
     */
    private String id;
    private List<String> images;
    /** As a combo slot item (OptionAdapter): its base price, its priced options, and whether it may be left out. */
    private double basePrice;
    private List<PricedOption> options;
    /**
     * A public field, so other code can read and change it without an accessor.
     */
    public boolean optional;
    /**
     * Starts as null rather than an empty map, so callers must check for null before use.
     */
    private HashMap<String, List<String>> attributes=null;

    /**
     * Starts as null, and a parcel round trip keeps a null list as null.
     */
    private List<String> tags=null;

    @SerializedKey(value = "item_slots")
    private List<Metrics> itemSlots;

    @SerializedKey(value = "skip_popup")
    private boolean skipPopup;

    @SerializedKey(value = "skip_steps")
    private boolean skipSteps;

    @SerializedKey(value = "use_step_description")
    private boolean useStepDescription;


    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public List<PricedOption> getOptions() {
        return options;
    }

    /**
     * Returns the same list as getOptionGroups, since both read optionGroups.
     */
    public List<ProductOption> getGroups() {
        return optionGroups;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<ProductOption> getOptionGroups() {
        return optionGroups;
    }

    public void setOptionGroups(List<ProductOption> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public List<Metrics> getItemSlots() {
        return itemSlots;
    }


    public void setSkipPopup(boolean skipPopup) {
        this.skipPopup = skipPopup;
    }

    public boolean isSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public void setUseStepDescription(boolean useStepDescription) {
        this.useStepDescription = useStepDescription;
    }

    public void setItemSlots(List<Metrics> itemSlots) {
        this.itemSlots = itemSlots;
    }

    public HashMap<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OptionPreset> CREATOR = new Creator<OptionPreset>() {
        @Override
        public OptionPreset createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields in write order.
            return new OptionPreset(in);
        }

        @Override
        public OptionPreset[] newArray(int size) {
            return new OptionPreset[size];
        }
    };

    /**
     * Leaves every field at its default value. Fields are then filled through the setters.
     */
    public OptionPreset() {

    }

    protected OptionPreset(Parcel in) {
        // The read order must mirror writeToParcel exactly: image path, groups, odId, name,
        // description, tags. A single swap shifts every later value into the wrong field.
        imagePath = in.readString();
        // Uses ProductOption.CREATOR to match writeTypedList. A null list written there comes back
        // as null.
        optionGroups = in.createTypedArrayList(ProductOption.CREATOR);
        odId = in.readString();
        name = in.readString();
        description = in.readString();
        tags = in.createStringArrayList();
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        // Zero flags the contents as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        // Each ProductOption is flattened through its own writeToParcel, in list order.
        dest.writeTypedList(optionGroups);
        dest.writeString(odId);
        dest.writeString(name);
        dest.writeString(description);
        // alcohol, item slots, skip flags, attributes and the unkeyed fields are not written here,
        // so receivers see defaults for them.
        dest.writeStringList(tags);
    }
}
