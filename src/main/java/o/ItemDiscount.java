package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A discount on the basket items of one product and measurement (or dish code): its name and
 * amount, as the basket lines show it under the item.
 */
@Getter
@Setter
public class ItemDiscount implements Serializable {
    String name;
    String itemId;
    String productId;
    String measurementId;
    String dishCode;
    double amount;
    double discount;
}
