package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of an order, under the one name both its readers use: a line of a check's receipt
 * (OrderLineParser), by its type — a menu item, a combo with its items, a discount, a service
 * charge or a tender —, or one card of an eGift order (CardViewModel): its number in the order,
 * name, details, price, quantity and options.
 */
@Getter
@Setter
public class OrderLine implements Serializable {
    MenuItem menuOption;
    ItemGroup comboItem;
    OptionWrapper discountItem;
    LineItem serviceCharge;
    TenderItem tender;
    private int lineId;
    private String name;
    private LineDetails details;
    private java.lang.Double price;
    private int quantity;
    private String description;
    private List<OrderOption> options;
}
