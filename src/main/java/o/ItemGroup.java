package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

/** An order line with the items under it, as ItemsJson reads it. */
@Setter
public class ItemGroup implements Serializable {
    LineItem lineItem;
    List<OrderItem> items;
}
