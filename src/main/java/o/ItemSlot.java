package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A row of RowAdapter: a quantity of one item with its price and line total. */
@Getter
@Setter
public class ItemSlot implements Serializable {
    String name;
    String quantity;
    String price;
    double total;
}
