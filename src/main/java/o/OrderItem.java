package o;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An item of an order or basket: what OrderParser reads from an order's "items"/"products", what
 * the basket lines (OrderItemAdapter, OrderRowAdapter) show, and, for a combo, the line RowOrderJson
 * reads. Catalog entries carry order items too.
 */
@Getter
@Setter
public class OrderItem implements Serializable {
    String id;
    String itemId;
    String optionId;
    String name;
    String optionName;
    String groupName;
    String description;
    String comboDescription;
    String notes;
    String choiceValue;
    String extraLabel;
    String unit;
    String unitName;
    String price;
    String basePrice;
    String cost;
    String discount;
    String slotIndex;
    String indent;
    String metric;
    String level;
    long quantity;
    long lineId;
    long dishCode;
    long productId;
    long measurementId;
    long o;
    int upCharge;
    int couponDiscount;
    int orderDiscount;
    int itemDiscount;
    int discountType;
    double extraPrice;
    double unitModifierPrice;
    boolean expandable;
    boolean combo;
    boolean separator;
    List<Modifier> modifiers;
    List<CustomField> customFields;
    List<OrderItem> items;
    LineItem lineItem;

    /** An order's JSON sends the quantity as text; blank text is no quantity (0). */
    public void setQuantity(String quantity) {
        this.quantity = TextUtils.isEmpty(quantity) ? 0
                : (long) Double.parseDouble(quantity.trim());
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public boolean hasModifiers() {
        return modifiers != null && !modifiers.isEmpty();
    }

    public boolean hasCombo() {
        return combo;
    }

    public boolean hasSeparator() {
        return separator;
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(description);
    }

    public boolean hasDiscount() {
        return !TextUtils.isEmpty(discount);
    }
}
