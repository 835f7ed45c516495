package o;

import lombok.Setter;

/** An amount line (AmountJson). */
@Setter
public class Amount {
    Double amount;
    String code;
    String description;
    Double price;
}
