/*
 * Holds one product option group as a Parcelable model on top of ModifierGroup, with its own name,
 * type, selection mode, picked quantity, selected choices, size filters and per-screen flags. Most
 * accessors are aliases: several getters return the same local field, or forward to a superclass
 * getter, so one value reaches screens under different names. Parceling writes the superclass
 * state first and then a fixed subset of local fields, and the protected constructor reads them
 * back in the same order.
 */
package o;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * One option group of a product (Size, Toppings ...): ModifierGroup as the option screens and
 * adapters use it. OptionGroupParser fills it; the adapters read the same values under the
 * names of their own pieces, so several getters below read one field.
 */
public class ProductOption extends ModifierGroup {

    /**
     * Android calls this to rebuild instances from a Parcel, and each one goes through the
     * protected Parcel constructor below; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel parcel) {
            return new ProductOption(parcel);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };

    private String name;
    private String type;
    private boolean multiselect;
    /**
     * Starts true, and is not parcelled, so a restored group is visible again whatever it was
     * before.
     */
    private boolean visible = true;
    private boolean checked;
    private boolean active;
    private boolean hasSelection;
    /** Set once the customer has touched the group, so defaults are no longer forced on. */
    private boolean modified;
    private boolean spinner;
    private boolean basketId;
    private boolean resetOnZero;
    private int totalQuantity;
    private String selectedItems;
    private Category optionLevels;
    private List<String> sizeConditions;

    public ProductOption() {
    }

    /**
     * Reads the superclass first, then the local fields in exactly the order writeToParcel writes
     * them; reordering or adding a field on one side only shifts every later read. visible,
     * checked, active, hasSelection and optionLevels are not carried, so after a round trip they
     * hold their defaults (true, false, false, false, null).
     */
    protected ProductOption(Parcel parcel) {
        super(parcel);
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.multiselect = parcel.readByte() != 0;
        this.selectedItems = parcel.readString();
        // A list written as null comes back as null, not as an empty list.
        this.sizeConditions = parcel.createStringArrayList();
        this.modified = parcel.readByte() != 0;
        this.totalQuantity = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay first so the superclass fields precede the local ones, matching the read order
        // in the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeByte(this.multiselect ? (byte) 1 : 0);
        parcel.writeString(this.selectedItems);
        parcel.writeStringList(this.sizeConditions);
        parcel.writeByte(this.modified ? (byte) 1 : 0);
        parcel.writeInt(this.totalQuantity);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getKey, getFieldName and getTitle all return name, so setName changes the key, field name
     * and title at once.
     */
    public String getKey() {
        return name;
    }

    public String getFieldName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // The choices of the group.
    public List<OptionChoice> getItems() {
        return getOptions();
    }

    public List<OptionChoice> getChoices() {
        return getOptions();
    }

    public List<OptionChoice> getProducts() {
        return getOptions();
    }

    public List<OptionChoice> getValue() {
        return getOptions();
    }

    // Selection limits.
    public String getMinSelection() {
        return getMinSelects();
    }

    public String getMaxSelection() {
        return getMaxSelects();
    }

    public String getMaxSelections() {
        return getMaxSelects();
    }

    public String getMaxSelect() {
        return getMaxSelects();
    }

    public boolean isMultiSelect() {
        return multiselect;
    }

    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
    }

    /**
     * These four getters are all the negation of multiselect, so a group reports either single or
     * multi selection, never both.
     */
    public boolean isSingleSelect() {
        return !multiselect;
    }

    public boolean isSingleSelection() {
        return !multiselect;
    }

    public boolean isRadioStyle() {
        return !multiselect;
    }

    public boolean isFixed() {
        return !multiselect;
    }

    /**
     * Returns the max selects string, the same value as getMaxSelection, not a separate type
     * label.
     */
    public String getSelectionType() {
        return getMaxSelects();
    }

    public boolean isRequired() {
        return isMandatory();
    }

    // Quantity limits.
    public void setQuantities(boolean quantities) {
        setHasQuantities(quantities);
    }

    public boolean isQuantityEnabled() {
        return isHasQuantities();
    }

    public boolean hasQuantity() {
        return isHasQuantities();
    }

    public boolean isQuantityGroup() {
        return isHasQuantities();
    }

    public boolean isQuantityMode() {
        return isHasQuantities();
    }

    public boolean isCounter() {
        return isHasQuantities();
    }

    public boolean hasHalves() {
        return isHasQuantities();
    }

    public String getMaxQuantity() {
        return getMaxAggregateQuantity();
    }

    public String getQuantityLimit() {
        return getMaxAggregateQuantity();
    }

    public String getMinQuantity() {
        return getMinAggregateQuantity();
    }

    public String getOrderLimit() {
        return getMinAggregateQuantity();
    }

    public String getChoiceLimit() {
        return getMaxChoiceQuantity();
    }

    public String getOptionMaxSelection() {
        return getMaxChoiceQuantity();
    }

    public String getSelectedQuantity() {
        return getMinChoiceQuantity();
    }

    public String getDefaultQuantity() {
        return getMinChoiceQuantity();
    }

    public String getChoiceFlag() {
        // Turns the boolean into a string flag: "1" when choice quantities are supported,
        // otherwise "0".
        return isSupportsChoiceQuantities() ? "1" : "0";
    }

    public String getIncrement() {
        return getChoiceQuantityIncrement();
    }

    // The group's quantity limit, and the quantity picked against it so far.
    public String getLimit() {
        // This is the group limit; getMaxSelectable and getTotalQuantity return the quantity
        // picked so far, which setTotalQuantity stores.
        return getMaxAggregateQuantity();
    }

    public int getMaxSelectable() {
        return totalQuantity;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    // The conditions (other group's field name and value) under which this group shows.
    public List<List<OptionCondition>> getDependencies() {
        // Never returns null: when no conditions exist it returns a fresh empty list, so anything
        // added to that list is not stored on the group. getOptionGroups and getSubOptions return
        // the raw value and can return null.
        List<List<OptionCondition>> conditions = getOptionConditions();
        return conditions != null ? conditions : new ArrayList<List<OptionCondition>>();
    }

    public List<List<OptionCondition>> getRequirements() {
        return getDependencies();
    }

    public List<List<OptionCondition>> getOptionGroups() {
        return getOptionConditions();
    }

    public List<List<OptionCondition>> getSubOptions() {
        return getOptionConditions();
    }

    public boolean hasSubOptions() {
        // The null check comes first so isEmpty is never called on null; true only when at least
        // one condition list exists.
        return getOptionConditions() != null && !getOptionConditions().isEmpty();
    }

    public boolean isConditional() {
        return hasSubOptions();
    }

    // The sizes the group applies to.
    public List<String> getSizes() {
        // Returns the stored list itself and may be null, for example when no size conditions were
        // set before parceling.
        return sizeConditions;
    }

    public List<String> getFilterValues() {
        return sizeConditions;
    }

    public void setSizeConditions(List<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    // The group's placement levels and scale labels.
    public void setOptionLevels(Category optionLevels) {
        this.optionLevels = optionLevels;
    }

    public Category getOptionLevels() {
        return optionLevels;
    }

    public ParcelItem getDetails() {
        return getItem();
    }

    public ParcelItem getSubOptionGroup() {
        return getItem();
    }

    public ParcelItem getSelectionGroup() {
        return getItem();
    }

    // The checked choices, joined with commas.
    public void setSelectedItems(String selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setSelectedOptions(String selectedOptions) {
        this.selectedItems = selectedOptions;
    }

    public void setSelection(String selection) {
        this.selectedItems = selection;
    }

    public String getDefaultValue() {
        return selectedItems;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setHasSelection(boolean hasSelection) {
        this.hasSelection = hasSelection;
    }

    public boolean isResetOnZero() {
        return resetOnZero;
    }

    public boolean isSpinner() {
        return spinner;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * setModified, setTouched and setInteracted all write the same flag that isModified, isEdited,
     * isTouched and isSelectionLocked read, and it survives parceling.
     */
    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public boolean isEdited() {
        return modified;
    }

    public boolean isTouched() {
        return modified;
    }

    public void setTouched(boolean touched) {
        this.modified = touched;
    }

    public void setInteracted(boolean interacted) {
        this.modified = interacted;
    }

    /**
     * True whenever the group has been modified, so a touched group counts as locked.
     */
    public boolean isSelectionLocked() {
        return modified;
    }

    /** A group restored from a basket line already has its choices made. */
    public boolean hasBasketId() {
        return basketId;
    }
}
