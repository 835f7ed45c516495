package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

/** An item on an order line, as SimpleMenuItemParser reads it. */
@Setter
public class MenuItem implements Serializable {
    String itemId;
    String name;
    long seat;
    String referenceLine;
    String quantity;
    List<Category> categories;
    Boolean voided;
    Boolean taxable;
    String price;
    String fullPrice;
    List<Discount> discounts;
}
