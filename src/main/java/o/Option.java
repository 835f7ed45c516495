package o;

import java.io.Serializable;

import lombok.Setter;

/**
 * An option entry: a coded label (OptionMapper) or a line's option (LineItemJson), which
 * LineItemMapper keeps as a line's discount.
 */
@Setter
public class Option extends Discount implements Serializable {
    Long code;
    String label;
    String value;
    String price;
    String itemId;
    String name;
    String type;
    Boolean taxable;
    Boolean voided;
    String quantity;
    String referenceLine;
    Long seat;
}
