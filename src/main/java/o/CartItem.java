/*
 * Serializable item used both as a cart line and as an option in a combo slot. Only the label,
 * price, quantity, discount and thumbnail URL fields carry JsonKey/JsonExposed marks; the sku,
 * title, description, product id and option fields have none. Several getters read the same field:
 * getId returns itemId, getKey returns label, and getProduct and getOption both return product.
 * Changing one of those fields therefore shows through each of its getters.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CartItem implements Serializable
{
    @JsonKey(name = "label")
    @JsonExposed
    private String label;
    /**
     * Price and quantity are kept as strings exactly as received; nothing here parses them, so
     * arithmetic must convert them and handle bad text.
     */
    @JsonKey(name = "price")
    @JsonExposed
    private String price;
    @JsonKey(name = "quantity")
    @JsonExposed
    private String quantity;
    @JsonKey(name = "discount")
    @JsonExposed
    private DiscountInfo discount;
    @JsonKey(name = "thumbnailImageUrl")
    @JsonExposed
    private String thumbnailImageUrl;
    private String sku;
    private String title;
    private String description;
    private String productId;
    /**
     * As an item of a combo slot (ItemOptionParser): the item's id, the quantity and credits its
     * slot gives, its upcharge and the sizes it comes in; the slot screens also keep the chosen
     * size's index and the item's product.
     */
    private String itemId;
    private long optQty;
    private double optCredit;
    private double allOptCredit;
    private double upcharge;
    private List<String> sizes;
    private int selectedIndex;
    private boolean note;
    private SessionRecord product;
    private OptionPreset item;

    public DiscountInfo getDiscount() {
        return this.discount;
    }

    public String getLabel() {
        return this.label;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getThumbnailImageUrl() {
        return this.thumbnailImageUrl;
    }

    public String getSku() {
        return this.sku;
    }

    public void setSku(final String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the same value as getItemId.
     */
    public String getId() {
        return this.itemId;
    }

    public long getOptQty() {
        return this.optQty;
    }

    public void setOptQty(final long optQty) {
        this.optQty = optQty;
    }

    /**
     * Getter names differ from the fields they read: getCredit reads optCredit, getAllCredit reads
     * allOptCredit and getExtraPrice reads upcharge.
     */
    public double getCredit() {
        return this.optCredit;
    }

    public void setOptCredit(final double optCredit) {
        this.optCredit = optCredit;
    }

    public double getAllCredit() {
        return this.allOptCredit;
    }

    public void setAllOptCredit(final double allOptCredit) {
        this.allOptCredit = allOptCredit;
    }

    public double getExtraPrice() {
        return this.upcharge;
    }

    public void setUpcharge(final double upcharge) {
        this.upcharge = upcharge;
    }

    public List<String> getSizes() {
        return this.sizes;
    }

    public void setSizes(final List<String> sizes) {
        this.sizes = sizes;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * No bounds check: an index outside sizes is stored unchanged, so readers must check it
     * against getSizes before indexing.
     */
    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public boolean isNote() {
        return this.note;
    }

    public SessionRecord getProduct() {
        return this.product;
    }

    /**
     * Returns the same product field as getProduct.
     */
    public SessionRecord getOption() {
        return this.product;
    }

    public OptionPreset getItem() {
        return this.item;
    }

    /**
     * Returns label, so two items with equal labels give equal keys.
     */
    public String getKey() {
        return this.label;
    }
}
