package o;

import java.io.Serializable;

import lombok.Setter;

/** A coded, labelled price (PriceParser). */
@Setter
public class PriceItem implements Serializable {
    String code;
    String label;
    String price;
}
