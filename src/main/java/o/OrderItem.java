package o;

import java.io.Serializable;

import lombok.Setter;

/** An order item of a Catalog entry, or a line of a combo as RowOrderJson reads it. */
@Setter
public class OrderItem implements Serializable {
    LineItem lineItem;
}
