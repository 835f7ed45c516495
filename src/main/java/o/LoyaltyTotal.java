package o;

import lombok.Getter;
import lombok.Setter;

/** A title with an amount (a numeric string), as a statement's total or a group's summary shows it. */
@Getter
@Setter
public class LoyaltyTotal {
    private String title;
    private String amount;
}
