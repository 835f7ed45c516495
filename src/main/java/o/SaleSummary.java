/*
 * Serializable sale totals mapped by JsonKey names: subtotal and total price as strings, a
 * promotion item count, and lists of promotion items and sale groups.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleSummary implements Serializable {
    @JsonKey(value = "subtotal")
    @JsonExposed
    private String subtotal;
    @JsonKey(value = "totalPrice")
    @JsonExposed
    private String totalPrice;
    @JsonKey(value = "promotionItemCount")
    @JsonExposed
    private Integer promotionItemCount;
    @JsonKey(value = "promotionItems")
    @JsonExposed
    private List<PromotionItem> promotionItems = new ArrayList<>();
    @JsonKey(value = "saleGroups")
    @JsonExposed
    private List<SaleGroup> saleGroups = new ArrayList<>();

    public Integer getPromotionItemCount() {
        return this.promotionItemCount;
    }

    public List<PromotionItem> getPromotionItems() {
        return this.promotionItems;
    }

    public List<SaleGroup> getSaleGroups() {
        return this.saleGroups;
    }

    public String getSubtotal() {
        return this.subtotal;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }
}
