package o;

import lombok.Getter;
import lombok.Setter;

/** The product of an eGift order line: its sku, quantity, category and unit. */
@Getter
@Setter
public class LineDetails {
    private String sku;
    private int quantity;
    private String category;
    private String unit;
}
