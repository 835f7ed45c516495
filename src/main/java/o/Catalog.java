/*
 * Holds one catalog entry as a plain serializable record: descriptive strings, a price, several
 * flags and several lists, plus the fields a picked combo option needs. Most fields are
 * package-private, so other classes in package o can read and write them directly as well as
 * through the accessors. No method derives or checks anything: each getter returns the stored
 * value and each setter overwrites it. The object therefore needs no call order and keeps no rules
 * of its own beyond what its callers maintain.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including each list, so serializing
 * succeeds only if every list is null or holds serializable elements at that moment.
 */
public class Catalog implements Serializable {
    String width;
    String label;
    List<ComboItem> comboItems;
    String imageUrl;
    boolean enabled;
    String summary;
    String variant;
    /**
     * Boxed, unlike price, so it stays null until setScore is called; unboxing a null from
     * getScore into a double throws NullPointerException.
     */
    private java.lang.Double score;
    List<Reward> rewards;
    List<Coordinate> coordinates;
    String code;
    String unit;
    String reference;
    String stockStatus;
    String weight;
    String material;
    String category;
    String depth;
    String manufacturer;
    String title;
    /**
     * A primitive, so an entry that was never priced reads 0.0 and cannot be told apart from a
     * real zero price.
     */
    double price;
    String color;
    String name;
    String lastUpdated;
    String supplier;
    String model;
    String notes;
    String origin;
    String height;
    String packaging;
    String subtitle;
    /**
     * inStock is a flag separate from the stockStatus string, and nothing here keeps the two in
     * agreement.
     */
    boolean inStock;
    String description;
    String brand;
    String thumbnail;
    String length;
    List<Coupon> coupons;
    String sku;
    boolean active;
    String barcode;
    List<OrderItem> orderItems;
    boolean visible;
    List<String> tags;
    String shade;
    /**
     * Private, unlike most fields, so code elsewhere in the package must go through getAttributes
     * and setAttributes.
     */
    private List<Attribute> attributes;
    private String priceNote;
    List<Tax> taxes;

    /**
     * Only a getter exists, so stackCount changes only through direct field access from package
     * code; a fresh Catalog reports 0.
     */
    public int getStackCount() {
        return this.stackCount;
    }

    int stackCount;
    /** As a picked option of a combo slot (ItemOptionsActivity): its slot, position and note. */
    long groupId;
    /**
     * childId and type have setters but no getters here, so package code reads them straight from
     * the fields.
     */
    long childId;
    String type;
    /**
     * A fresh instance has optionId 0 and note null until the setters run.
     */
    int optionId;
    String note;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the name field itself, so the key is null until setName is called and follows any
     * later rename.
     */
    public String getKey() {
        return name;
    }

    /**
     * Leaves every field at its Java default: null references, false flags and zero numbers, with
     * no list pre-created.
     */
    public Catalog() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean  enabled) {
        this.enabled = enabled;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public List<ComboItem> getComboItems() {
        return comboItems;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getComboItems; every other list setter here behaves the same way.
     */
    public void setComboItems(List<ComboItem> comboItems1) {
        this.comboItems = comboItems1;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price1) {
        this.price = price1;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String str) {
        this.weight = str;
    }

    /**
     * width, height, summary, coordinates, taxes, label, active, visible, tags, brand, category
     * and variant have setters but no getters here, so reading them takes package access.
     */
    public void setWidth(String str) {
        this.width = str;
    }

    public void setHeight(String str) {
        this.height = str;
    }

    public void setCoordinates(List<Coordinate> list) {
        this.coordinates = list;
    }

    public java.lang.Double getScore() {
        return this.score;
    }

    /**
     * Accepts null, which clears the score back to its unset state.
     */
    public void setScore(java.lang.Double d) {
        this.score = d;
    }

    public String getPackaging() {
        return this.packaging;
    }

    public void setPackaging(String str) {
        this.packaging = str;
    }

    public String getDepth() {
        return this.depth;
    }

    public void setDepth(String str) {
        this.depth = str;
    }

    public String getLength() {
        return this.length;
    }

    public void setLength(String str) {
        this.length = str;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public List<OrderItem> getOrderItems() {
        return this.orderItems;
    }

    public void setOrderItems(List<OrderItem> list) {
        this.orderItems = list;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public String getReference() {
        return this.reference;
    }

    public void setReference(String str) {
        this.reference = str;
    }

    public String getSupplier() {
        return this.supplier;
    }

    public void setSupplier(String str) {
        this.supplier = str;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public void setManufacturer(String str) {
        this.manufacturer = str;
    }

    public String getStockStatus() {
        return this.stockStatus;
    }

    public void setStockStatus(String str) {
        this.stockStatus = str;
    }

    public String getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(String str) {
        this.lastUpdated = str;
    }

    public String getPriceNote() {
        return this.priceNote;
    }

    public void setPriceNote(String str) {
        this.priceNote = str;
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String str) {
        this.origin = str;
    }

    public void setTaxes(List<Tax> list) {
        this.taxes = list;
    }

    public boolean isInStock() {
        return this.inStock;
    }

    public void setInStock(boolean z) {
        this.inStock = z;
    }

    public List<Attribute> getAttributes() {
        return this.attributes;
    }

    public void setAttributes(List<Attribute> list) {
        this.attributes = list;
    }

    public void setLabel(String label1) {
        label = label1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code1) {
        code = code1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title1) {
        title = title1;
    }

    /**
     * active, enabled and visible are three independent flags; setting one leaves the others
     * unchanged.
     */
    public void setActive(boolean active1) {
        active = active1;
    }

    public void setVisible(boolean visible1) {
        visible = visible1;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku1) {
        sku = sku1;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons1) {
        coupons = coupons1;
    }

    public void setTags(List<String> tags1) {
        tags = tags1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl1) {
        imageUrl = imageUrl1;
    }

    public void setBrand(String brand1) {
        brand = brand1;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model1) {
        model = model1;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color1) {
        color = color1;
    }

    public void setCategory(String category1) {
        category = category1;
    }

    public void setVariant(String variant1) {
        variant = variant1;
    }

    public String getShade() {
        return shade;
    }

    public void setShade(String shade1) {
        shade = shade1;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode1) {
        barcode = barcode1;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<Reward> rewards1) {
        rewards = rewards1;
    }
}
