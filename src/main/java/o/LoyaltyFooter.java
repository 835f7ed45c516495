package o;

import lombok.Getter;
import lombok.Setter;

/** The footer line of a statement: a name and a value. */
@Getter
@Setter
public class LoyaltyFooter {
    private DetailEntry summary;
}
