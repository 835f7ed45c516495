/*
 * Mutable, serializable holder for one item: display fields, a nested list of child items, and
 * selection groups. Plain fields have hand-written accessors, while the menu fields further down
 * get Lombok-generated setters and, for quantity and value only, getters. The copy constructor
 * copies a subset of fields, so a copy can differ from its source in the menu fields it leaves
 * out.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Serializable, so the List objects and their elements, SelectionGroup included, must also be
 * serializable when written, or ObjectOutputStream throws NotSerializableException.
 */
public class ItemDetails
        implements Serializable {
    /**
     * Fields have package access, so classes in package o can read the many fields that have only
     * a setter here.
     */
    String description;
    String key;
    String name;
    List<String> options;
    List<ItemDetails> children;
    String url;
    String hint;
    String label;
    String type;
    int count;
    boolean selected;
    String href;
    String summary;
    String unit;
    String symbol;
    boolean enabled;
    double amount;
    List<String> tags;
    List<SelectionGroup> routes;
    private int level;
    /**
     * A menu item or sub-item as ItemDetailsParser reads it. value is "1" while the customer has it
     * picked in its selection group, quantity how many.
     */
    @Setter
    String id, frontEndDescription, categoryId, portion, portionType, calorieDefault, showOnInvoice, showOnConfirmation;
    /**
     * Lombok generates getQuantity/setQuantity and getValue/setValue. Both hold numbers as
     * strings, such as "1", and are not parsed here.
     */
    @Getter
    @Setter
    String quantity;
    @Getter
    @Setter
    String value;
    @Setter
    int sequence;
    /**
     * For boolean fields named isX, Lombok drops the is prefix, so these setters are setDefault
     * and setAvailableOnline.
     */
    @Setter
    boolean isDefault, availableOnline;
    @Setter
    double price;
    @Setter
    List<String> modifierGroups, availability;
    @Setter
    List<ItemDetails> subItems;
    @Setter
    List<SelectionGroup> selectionGroups;

    /**
     * Leaves every field null, 0 or false until setters fill it.
     */
    public ItemDetails() {
    }

    /**
     * Shallow copy: the six lists are shared with item, so changing a list's contents shows in
     * both objects. A null item throws NullPointerException.
     */
    public ItemDetails(ItemDetails item) {
        this.name = item.name;
        this.label = item.label;
        this.url = item.url;
        this.description = item.description;
        this.count = item.count;
        this.type = item.type;
        this.enabled = item.enabled;
        this.amount = item.amount;
        this.key = item.key;
        this.selected = item.selected;
        this.href = item.href;
        this.summary = item.summary;
        this.unit = item.unit;
        this.symbol = item.symbol;
        this.hint = item.hint;
        this.tags = item.tags;
        this.children = item.children;
        this.routes = item.routes;
        this.options = item.options;
        this.level = item.level;
        // Of the menu fields, only id, price, value, quantity, subItems and selectionGroups are
        // copied. frontEndDescription, categoryId, portion, portionType, calorieDefault,
        // showOnInvoice, showOnConfirmation, sequence, isDefault, availableOnline, modifierGroups
        // and availability stay null, 0 or false in the copy.
        this.id = item.id;
        this.price = item.price;
        this.value = item.value;
        this.quantity = item.quantity;
        this.subItems = item.subItems;
        this.selectionGroups = item.selectionGroups;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setChildren(List<ItemDetails> children) {
        this.children = children;
    }

    public void setRoutes(List<SelectionGroup> routes) {
        this.routes = routes;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getItemId() {
        return id;
    }

    // The item's selection groups, as GroupSelectionActivity lists them.
    public List<SelectionGroup> getSubgroups() {
        // Returns the stored list itself, so callers that change it change this item. It is null
        // until setSelectionGroups or the copy constructor sets it.
        return selectionGroups;
    }
}
