/*
 * Holds one choice of an option group, its menu data plus the customer's current pick, and moves
 * between screens either as an Android Parcel or through Java serialization. Many getters and
 * setters are aliases over a small set of fields, so a write through any alias shows up in all of
 * them. For example, portion backs getPortion, getSelectedValue, getSelectedOption and
 * getPlacement, and selected backs getSelected, getValue, getCheckedValue and getActive. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and only
 * that subset survives a Parcel round trip.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One choice of an option group (Large, Extra cheese ...). MenuItemParser and OptionGroupParser
 * fill it; the option adapters keep the customer's selection on it. The adapters read several of
 * its values under their own names, so some getters below read one field.
 */
public class OptionChoice implements Parcelable, Serializable {

    /**
     * Android finds this static CREATOR field by reflection to rebuild instances from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<OptionChoice> CREATOR = new Creator<OptionChoice>() {
        @Override
        public OptionChoice createFromParcel(Parcel parcel) {
            return new OptionChoice(parcel);
        }

        @Override
        public OptionChoice[] newArray(int size) {
            // The array comes back filled with nulls, and the framework fills in the elements
            // itself.
            return new OptionChoice[size];
        }
    };

    private long id;
    private String name;
    /**
     * price is the choice's own price, while cost is what getExtraPrice returns, so the two stay
     * separate values.
     */
    private double price;
    private double cost;
    private boolean isDefault;
    private String defaultSelected;
    private boolean disabled;
    /**
     * Kept as text and read as a boolean only by isMultiple, so null or any value other than
     * "true" means not multiple.
     */
    private String multiple;
    private String mode;
    private String size;
    private String portion;
    private boolean adjustsParentPrice;
    private boolean adjustsParentCalories;
    private boolean children;
    private String baseCalories;
    private String maxCalories;
    private String separator;
    private String displayId;
    private List<ImageResult> labels;
    private List<FieldInfo> fields;
    private Availability availability;
    private List<ProductOption> subOptions;
    private String parentValue;
    /** "true" or "false" while the customer picks. */
    private String selected;
    private String checkState;
    private String doubleState;
    private String quantityType;
    private int quantity;
    private String maxQuantity;
    private int selectedAmount;
    private int countedAmount;
    private boolean counted;
    /** Position in the group's scale labels, -1 for none. */
    private int index = -1;
    private String multiCost;
    private String singleCost;
    private String addedAmount;
    private String addedUnit;

    public OptionChoice() {
    }

    /**
     * Reads sixteen values in the same order writeToParcel writes them, so any field added to one
     * method must go at the same position in the other or every later value will be misread.
     * Fields outside this list, such as multiple, mode, calories, availability, parentValue,
     * checkState and maxQuantity, come back as null, 0 or false after a Parcel round trip.
     */
    protected OptionChoice(Parcel parcel) {
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.price = parcel.readDouble();
        this.cost = parcel.readDouble();
        // Booleans travel as one byte, where 1 means true and any other value means false.
        this.isDefault = parcel.readByte() != 0;
        this.defaultSelected = parcel.readString();
        this.disabled = parcel.readByte() != 0;
        this.portion = parcel.readString();
        this.selected = parcel.readString();
        this.quantity = parcel.readInt();
        this.index = parcel.readInt();
        this.quantityType = parcel.readString();
        this.selectedAmount = parcel.readInt();
        this.multiCost = parcel.readString();
        this.singleCost = parcel.readString();
        // Because writeTypedList writes a marker for a null list, a null subOptions list comes
        // back as null rather than as an empty list.
        this.subOptions = parcel.createTypedArrayList(ProductOption.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.cost);
        parcel.writeByte(this.isDefault ? (byte) 1 : 0);
        parcel.writeString(this.defaultSelected);
        parcel.writeByte(this.disabled ? (byte) 1 : 0);
        parcel.writeString(this.portion);
        parcel.writeString(this.selected);
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.index);
        parcel.writeString(this.quantityType);
        parcel.writeInt(this.selectedAmount);
        parcel.writeString(this.multiCost);
        parcel.writeString(this.singleCost);
        parcel.writeTypedList(this.subOptions);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the choice carries no file descriptors.
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Reads cost, not price. For example, after setPrice(5.0) and setCost(1.5), getPrice returns
     * 5.0 and getExtraPrice returns 1.5.
     */
    public double getExtraPrice() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Keeps the text form in step with the boolean, so setDefault(true) also makes
     * getDefaultSelected return "true". A later setDefaultSelected call changes only the text and
     * leaves isDefault as it was.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        this.defaultSelected = String.valueOf(isDefault);
    }

    // Whether the choice starts out checked: "true" or "false".
    public String getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    /**
     * Like getPreselected below, this returns the same defaultSelected text as getDefaultSelected.
     */
    public String getDefaultState() {
        return defaultSelected;
    }

    public String getPreselected() {
        return defaultSelected;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Reports the disabled flag that setDisabled writes.
     */
    public boolean isHidden() {
        return disabled;
    }

    /**
     * Boolean.parseBoolean ignores case and treats null as false, so "TRUE" gives true while null,
     * "" or "1" give false.
     */
    public boolean isMultiple() {
        return Boolean.parseBoolean(multiple);
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    /**
     * Returns the same answer as isMultiple, so quantity choices and multiple choices cannot be
     * told apart here.
     */
    public boolean isQuantityOption() {
        return isMultiple();
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSize(String size) {
        this.size = size;
    }

    // Where on the item the choice goes: "whole", or one half.
    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    /**
     * Returns the same portion field as getPortion, getSelectedOption and getPlacement.
     */
    public String getSelectedValue() {
        return portion;
    }

    public String getSelectedOption() {
        return portion;
    }

    public String getPlacement() {
        return portion;
    }

    /**
     * Overwrites portion, so setPlacement("left") makes getPortion and getSelectedValue return
     * "left" too.
     */
    public void setPlacement(String placement) {
        this.portion = placement;
    }

    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public void setAdjustsParentCalories(boolean adjustsParentCalories) {
        this.adjustsParentCalories = adjustsParentCalories;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    // Calories, shown as "base - max".
    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * getCalories, getMinValue and getDetailStart all return baseCalories, while getMaxValue and
     * getDetailEnd return maxCalories, and getSymbol and getDetailSeparator return separator.
     */
    public String getCalories() {
        return baseCalories;
    }

    public String getMinValue() {
        return baseCalories;
    }

    public String getMaxValue() {
        return maxCalories;
    }

    public String getSymbol() {
        return separator;
    }

    public String getDetailStart() {
        return baseCalories;
    }

    public String getDetailEnd() {
        return maxCalories;
    }

    public String getDetailSeparator() {
        return separator;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setLabels(List<ImageResult> labels) {
        this.labels = labels;
    }

    /**
     * Takes an ArrayList, but the field is declared as a List.
     */
    public void setFields(ArrayList<FieldInfo> fields) {
        this.fields = fields;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    /**
     * getStatus and getOptionType return the same Availability object as getAvailability.
     */
    public Availability getStatus() {
        return availability;
    }

    public Availability getOptionType() {
        return availability;
    }

    // The option groups that open once this choice is picked.
    public List<ProductOption> getSubOptions() {
        return subOptions;
    }

    /**
     * Writes the same list that getSubOptions returns.
     */
    public void setModifiers(List<ProductOption> modifiers) {
        this.subOptions = modifiers;
    }

    /**
     * getSubModifiers, getSubGroups and getAction all return the same subOptions list, not copies,
     * so a change made through one is visible through the others.
     */
    public List<ProductOption> getSubModifiers() {
        return subOptions;
    }

    public List<ProductOption> getSubGroups() {
        return subOptions;
    }

    public List<ProductOption> getAction() {
        return subOptions;
    }

    // The choice of another group this one depends on.
    public String getParentValue() {
        return parentValue;
    }

    /**
     * getFilterId, getParentId and getDependsOn all return parentValue, which no method shown here
     * sets.
     */
    public String getFilterId() {
        return parentValue;
    }

    public String getParentId() {
        return parentValue;
    }

    public String getDependsOn() {
        return parentValue;
    }

    // The customer's selection: "true" or "false".
    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Stores "true" or "false", the two values that isChecked parses back.
     */
    public void setSelected(boolean selected) {
        this.selected = String.valueOf(selected);
    }

    public boolean isSelected() {
        return isChecked();
    }

    /**
     * Parses the selected text, so null, "" or any text other than a case-insensitive "true"
     * counts as unchecked.
     */
    public boolean isChecked() {
        return Boolean.parseBoolean(selected);
    }

    public void setChecked(String checked) {
        this.selected = checked;
    }

    /**
     * setValue, setChecked and setCheckedValue all replace selected, so they change what
     * isSelected reports.
     */
    public String getValue() {
        return selected;
    }

    public void setValue(String value) {
        this.selected = value;
    }

    public String getCheckedValue() {
        return selected;
    }

    public void setCheckedValue(String checkedValue) {
        this.selected = checkedValue;
    }

    public String getActive() {
        return selected;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getDoubleState() {
        return doubleState;
    }

    public void setDoubleState(String doubleState) {
        this.doubleState = doubleState;
    }

    // "normal" or "double" portion.
    public String getQuantityType() {
        return quantityType;
    }

    public void setQuantityType(String quantityType) {
        this.quantityType = quantityType;
    }

    public String getAmount() {
        return quantityType;
    }

    public void setAmount(String amount) {
        this.quantityType = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * maxQuantity has no setter here and is not written to a Parcel.
     */
    public String getMaxQuantity() {
        return maxQuantity;
    }

    // The amount picked on the choice's quantity bar.
    public int getSeekProgress() {
        return selectedAmount;
    }

    /**
     * setSeekProgress, setSelectedAmount and setProgressValue all write the single selectedAmount
     * field.
     */
    public void setSeekProgress(int seekProgress) {
        this.selectedAmount = seekProgress;
    }

    public int getSelectedAmount() {
        return selectedAmount;
    }

    public void setSelectedAmount(int selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    public void setProgressValue(int progressValue) {
        this.selectedAmount = progressValue;
    }

    /**
     * countedAmount and counted are not written to a Parcel, so they reset to 0 and false when the
     * choice is rebuilt from one.
     */
    public int getCountedAmount() {
        return countedAmount;
    }

    public void setCountedAmount(int countedAmount) {
        this.countedAmount = countedAmount;
    }

    public boolean isCounted() {
        return counted;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * getChoiceIndex, getSelectedIndex and getDetailIndex share one field with getIndex, and a
     * fresh choice reads -1 through any of them.
     */
    public int getChoiceIndex() {
        return index;
    }

    public void setChoiceIndex(int choiceIndex) {
        this.index = choiceIndex;
    }

    public int getSelectedIndex() {
        return index;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.index = selectedIndex;
    }

    public int getDetailIndex() {
        return index;
    }

    public void setDetailIndex(int detailIndex) {
        this.index = detailIndex;
    }

    // The price this choice adds when several or one of the group are checked.
    public String getMultiCost() {
        return multiCost;
    }

    /**
     * Kept as text exactly as received, and it crosses a Parcel together with singleCost.
     */
    public void setMultiCost(String multiCost) {
        this.multiCost = multiCost;
    }

    public String getSingleCost() {
        return singleCost;
    }

    public void setSingleCost(String singleCost) {
        this.singleCost = singleCost;
    }

    public String getAddedAmount() {
        return addedAmount;
    }

    public String getAddedUnit() {
        return addedUnit;
    }
}
