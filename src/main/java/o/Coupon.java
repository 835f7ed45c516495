/*
 * Holds one coupon as Gson decodes it from JSON, with each exposed field bound to the key named in
 * its annotation, plus display values that a reward list sets after decoding. Java serialization
 * carries every field except the image, which is transient, and Gson skips transient fields by
 * default too. Many fields have only setters, and the free, discount and required item lists have
 * no accessor at all, so those values reach this object only through Gson. With a Gson built to
 * honour @Expose, the unannotated display fields stay out of JSON.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Coupon implements Serializable {
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("auto_apply")
    @Expose
    private boolean autoApply;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Boxed, so a missing or null "discount" key leaves it null rather than 0, and getDiscount can
     * return null to a caller that unboxes it.
     */
    @SerializedName("discount")
    @Expose
    private java.lang.Double discount;

    /**
     * Boxed like discount, so it stays null when the JSON has no "check_discount" key.
     */
    @SerializedName("check_discount")
    @Expose
    private java.lang.Double checkDiscount;

    /**
     * Elements are untyped, so Gson decodes each one as a map, list, string, Double or boolean,
     * and the list stays null when the key is missing.
     */
    @SerializedName("free_items")
    @Expose
    private List<java.lang.Object> freeItems = null;

    @SerializedName("discount_items")
    @Expose
    private List<java.lang.Object> discountItems = null;

    @SerializedName("require")
    @Expose
    private List<java.lang.Object> require = null;

    @SerializedName("flat")
    @Expose
    private String flat;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("order_type")
    @Expose
    private String orderType;

    /**
     * Primitive, unlike discount, so a missing "percent" key leaves 0.0, which can't be told apart
     * from a real zero percent.
     */
    @SerializedName("percent")
    @Expose
    private double percent;

    @SerializedName("restaurant")
    @Expose
    private String restaurant;

    /**
     * Gson builds ValueRecord elements here, and the list stays null when "itemized_discounts" is
     * absent.
     */
    @SerializedName("itemized_discounts")
    @Expose
    private List<ValueRecord> itemizedDiscounts = null;

    @SerializedName("item_level")
    @Expose
    private boolean itemLevel;

    @SerializedName("store_discount")
    @Expose
    private boolean storeDiscount;

    // the coupon's type, and what a reward list (CouponAdapter) shows of it: its points, days to
    // expiry, description and image; its name is its title
    private String type;
    private String points;
    private Integer expiryDays;
    private String description;
    /**
     * Left out of Java serialization and, by Gson's default, out of JSON, so a deserialized copy
     * has a null image until setImage is called again.
     */
    private transient android.graphics.Bitmap image;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the same name field as getName, so setName changes the title as well.
     */
    public String getTitle() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Boxed, so null means no expiry has been set, unlike a value of 0 days.
     */
    public Integer getExpiryDays() {
        return expiryDays;
    }

    public void setExpiryDays(Integer expiryDays) {
        this.expiryDays = expiryDays;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public android.graphics.Bitmap getImage() {
        return image;
    }

    public void setImage(android.graphics.Bitmap image) {
        this.image = image;
    }

    public void setCheckDiscount(java.lang.Double checkDiscount) {
        this.checkDiscount = checkDiscount;
    }


    public void setFlat(String flat) {
        this.flat = flat;
    }


    /**
     * Returns the stored list itself, not a copy, so any change made through it alters this
     * coupon.
     */
    public List<ValueRecord> getItemizedDiscounts() {
        return itemizedDiscounts;
    }

    public void setItemizedDiscounts(List<ValueRecord> itemizedDiscounts) {
        this.itemizedDiscounts = itemizedDiscounts;
    }

    public boolean isItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(boolean itemLevel) {
        this.itemLevel = itemLevel;
    }

    public boolean isStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(boolean storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public java.lang.Double getDiscount() {
        return discount;
    }

    public void setDiscount(java.lang.Double discount) {
        this.discount = discount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }



    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
