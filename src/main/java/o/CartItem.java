package o;

import java.io.Serializable;

public class CartItem implements Serializable
{
    /**
     * Only the five annotated fields carry JSON keys; sku, title, description and productId have
     * none.
     */
    @JsonKey(name = "label")
    @JsonExposed
    private String label;
    @JsonKey(name = "price")
    @JsonExposed
    private String price;
    /**
     * Price and quantity are kept as strings. Any numeric parsing is up to the caller.
     */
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
     * discount and thumbnailImageUrl have getters but no setters in this class.
     */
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
}
