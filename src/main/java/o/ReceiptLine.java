package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of a check's receipt (OrderLineParser), by its type: a menu item, a combo with its
 * items, a discount, a service charge or a tender. The first commit calls it OrderLine, as it does
 * an eGift order's line (o.OrderLine), a different thing.
 */
@Getter
@Setter
public class ReceiptLine implements Serializable {
    MenuItem menuOption;
    ItemGroup comboItem;
    OptionWrapper discountItem;
    LineItem serviceCharge;
    TenderItem tender;
}
