package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A line of the catering basket (OrderFormActivity): the menu entry's option id, name and price,
 * its quantity and the store it is ordered from. The order-type buttons (OrderTypeAdapter) show one
 * per line.
 */
@Getter
@Setter
public class Link {
    private String id;
    private String name;
    private String price;
    private String quantity;
    private String storeId;
}
