/*
 * Describes one group of choices that can be attached to an item: its id, text, the options it
 * offers, selection and quantity limits, and flags such as mandatory or doubling. Instances can
 * move between Android components through Parcelable and also be written with Java serialization.
 * writeToParcel and the Parcel constructor move the same subset of fields in one fixed order, and
 * CREATOR routes every incoming parcel to that constructor. Fields outside that subset, such as
 * item, kind, labels, group, typeKey, enabled, allowMultiple and optionConditions, exist only in
 * the in-memory object and come back at their defaults after a Parcel round trip.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ModifierGroup implements Parcelable, Serializable {
    /**
     * The framework looks up this static CREATOR field by name to rebuild instances;
     * createFromParcel passes the whole parcel to the protected constructor.
     */
    public static final Creator<ModifierGroup> CREATOR = new Creator<ModifierGroup>() {
        @Override
        public ModifierGroup createFromParcel(Parcel parcel) {
            return new ModifierGroup(parcel);
        }

        @Override
        public ModifierGroup[] newArray(int i) {
            // Returns an array of nulls with the requested length, for the caller to fill.
            return new ModifierGroup[i];
        }
    };
    @SerializedKey(value = "pizzaAllowDoubling")
    private boolean allowDoubling;
    private boolean allowMultiple;
    @SerializedKey(value = "categoryType")
    private String categoryType = "";
    @SerializedKey(value = "choicequantityincrement")
    private String choiceQuantityIncrement;
    @SerializedKey(value = "description")
    private String description;
    private boolean enabled;
    private String group;
    private boolean hasDefault;
    @SerializedKey(value = "quantities")
    private boolean hasQuantities;
    @SerializedKey(value = "id")
    private long id;
    private int index;
    private ParcelItem item;
    private int kind;
    private List<String> labels;
    @SerializedKey(value = "mandatory")
    private boolean mandatory;
    @SerializedKey(value = "maxaggregatequantity")
    private String maxAggregateQuantity;
    @SerializedKey(value = "maxchoicequantity")
    private String maxChoiceQuantity;
    @SerializedKey(value = "maxselects")
    private String maxSelects;
    @SerializedKey(value = "minaggregatequantity")
    private String minAggregateQuantity;
    @SerializedKey(value = "minchoicequantity")
    private String minChoiceQuantity;
    @SerializedKey(value = "minselects")
    private String minSelects;
    @SerializedKey(value = "parentchoiceid")
    private String parentChoiceId;
    @SerializedKey(value = "supportschoicequantities")
    private boolean supportsChoiceQuantities;
    private String typeKey;
    @SerializedKey(value = "option_conditions")
    private List<List<OptionCondition>> optionConditions;
    @SerializedKey(value = "options")
    private List<OptionChoice> options;

    /**
     * Both constructors set kind to 0 and index to -1, so a copy rebuilt from a Parcel also starts
     * with index -1.
     */
    public ModifierGroup() {
        this.kind = 0;
        this.index = -1;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, dropping or moving a
     * read without the same change there shifts every later value onto the wrong field.
     */
    protected ModifierGroup(Parcel parcel) {
        boolean z = false;
        this.kind = 0;
        this.index = -1;
        this.id = parcel.readLong();
        this.description = parcel.readString();
        // Booleans travel as one byte each: true is written as 1 and any nonzero byte reads back
        // as true, so mandatory true gives byte 1, and 1 != 0 yields true again.
        this.mandatory = parcel.readByte() != 0;
        // Rebuilds the options with OptionChoice.CREATOR; if a null list was written, this returns
        // null rather than an empty list.
        this.options = parcel.createTypedArrayList(OptionChoice.CREATOR);
        this.parentChoiceId = parcel.readString();
        this.minSelects = parcel.readString();
        this.maxSelects = parcel.readString();
        this.minAggregateQuantity = parcel.readString();
        this.maxAggregateQuantity = parcel.readString();
        this.minChoiceQuantity = parcel.readString();
        this.maxChoiceQuantity = parcel.readString();
        this.supportsChoiceQuantities = parcel.readByte() != 0;
        this.hasDefault = parcel.readByte() != 0;
        this.categoryType = parcel.readString();
        this.allowDoubling = parcel.readByte() != 0;
        // Uses the same byte test as the other booleans, spelled out through the local z, which
        // stays false unless the byte is nonzero.
        if (parcel.readByte() != 0) {
            z = true;
        }
        this.hasQuantities = z;
        this.choiceQuantityIncrement = parcel.readString();
    }

    /**
     * item is held only in memory and is not parceled.
     */
    public ParcelItem getItem() {
        return this.item;
    }

    public void setItem(ParcelItem parcelItem) {
        this.item = parcelItem;
    }

    public void setTypeKey(String str) {
        this.typeKey = str;
    }

    public int getKind() {
        return this.kind;
    }

    public void setKind(int i) {
        this.kind = i;
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroup(String str) {
        this.group = str;
    }

    public List<List<OptionCondition>> getOptionConditions() {
        return this.optionConditions;
    }

    public void setOptionConditions(List<List<OptionCondition>> list) {
        this.optionConditions = list;
    }

    public boolean isHasDefault() {
        return this.hasDefault;
    }

    public void setHasDefault(boolean z) {
        this.hasDefault = z;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long j) {
        this.id = j;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public void setMandatory(boolean z) {
        this.mandatory = z;
    }

    public List<OptionChoice> getOptions() {
        return this.options;
    }

    public void setOptions(List<OptionChoice> list) {
        this.options = list;
    }

    public void setParentChoiceId(String str) {
        this.parentChoiceId = str;
    }

    public String getMinSelects() {
        return this.minSelects;
    }

    public void setMinSelects(String str) {
        this.minSelects = str;
    }

    public String getMaxSelects() {
        return this.maxSelects;
    }

    public void setMaxSelects(String str) {
        this.maxSelects = str;
    }

    public String getMinAggregateQuantity() {
        return this.minAggregateQuantity;
    }

    public void setMinAggregateQuantity(String str) {
        this.minAggregateQuantity = str;
    }

    public String getMaxAggregateQuantity() {
        return this.maxAggregateQuantity;
    }

    public void setMaxAggregateQuantity(String str) {
        this.maxAggregateQuantity = str;
    }

    public String getMinChoiceQuantity() {
        return this.minChoiceQuantity;
    }

    public void setMinChoiceQuantity(String str) {
        this.minChoiceQuantity = str;
    }

    public String getMaxChoiceQuantity() {
        return this.maxChoiceQuantity;
    }

    public void setMaxChoiceQuantity(String str) {
        this.maxChoiceQuantity = str;
    }

    public boolean isSupportsChoiceQuantities() {
        return this.supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean z) {
        this.supportsChoiceQuantities = z;
    }

    public String getCategoryType() {
        return this.categoryType;
    }

    public void setCategoryType(String str) {
        this.categoryType = str;
    }

    public boolean isAllowDoubling() {
        return this.allowDoubling;
    }

    public void setAllowDoubling(boolean z) {
        this.allowDoubling = z;
    }

    public boolean isHasQuantities() {
        return this.hasQuantities;
    }

    public void setHasQuantities(boolean z) {
        this.hasQuantities = z;
    }

    public String getChoiceQuantityIncrement() {
        return this.choiceQuantityIncrement;
    }

    public void setChoiceQuantityIncrement(String str) {
        this.choiceQuantityIncrement = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor's read order field for field.
        parcel.writeLong(this.id);
        parcel.writeString(this.description);
        parcel.writeByte(this.mandatory ? (byte) 1 : 0);
        // writeTypedList writes each OptionChoice with its own writeToParcel, so that class must
        // keep its reads and writes in step as well.
        parcel.writeTypedList(this.options);
        parcel.writeString(this.parentChoiceId);
        parcel.writeString(this.minSelects);
        parcel.writeString(this.maxSelects);
        parcel.writeString(this.minAggregateQuantity);
        parcel.writeString(this.maxAggregateQuantity);
        parcel.writeString(this.minChoiceQuantity);
        parcel.writeString(this.maxChoiceQuantity);
        parcel.writeByte(this.supportsChoiceQuantities ? (byte) 1 : 0);
        parcel.writeByte(this.hasDefault ? (byte) 1 : 0);
        parcel.writeString(this.categoryType);
        parcel.writeByte(this.allowDoubling ? (byte) 1 : 0);
        parcel.writeByte(this.hasQuantities ? (byte) 1 : 0);
        parcel.writeString(this.choiceQuantityIncrement);
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public void setLabels(List<String> list) {
        this.labels = list;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public boolean isAllowMultiple() {
        return this.allowMultiple;
    }

    public void setAllowMultiple(boolean z) {
        this.allowMultiple = z;
    }
}
