package o;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/** A currency the app can show prices in (CurrencyParser): name, price, multiplier, and whether it is the default. */
@Getter
@Setter
public class CurrencyItem {
    private String name;
    private BigDecimal price;
    private BigDecimal priceMultiplier;
    private boolean isDefault;
}
