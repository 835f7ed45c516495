package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of an order or check: a sold line as LineItemMapper reads it (with its categories,
 * modifiers and discounts), or a tax line as JsonRecordParser reads it (code, rate, amount,
 * label).
 */
@Setter
public class LineItem implements Serializable {
    String id;
    String type;
    String itemId;
    @Getter
    String name;
    String code;
    String label;
    Long seat;
    String referenceLine;
    @Getter
    String quantity;
    Boolean taxable;
    Boolean voided;
    @Getter
    String price;
    String fullPrice;
    String rate;
    String amount;
    List<Category> categories;
    List<MenuItem> modifiers;
    List<Discount> discounts;
}
