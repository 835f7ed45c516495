package o;

import java.io.Serializable;

/** An order item of a Catalog entry; Catalog reads none of its members. */
public class OrderItem implements Serializable {
}
