package o;

import lombok.Getter;
import lombok.Setter;

/** The terms line of a statement: a name and a value. */
@Getter
@Setter
public class LoyaltyTerms {
    private DetailEntry summary;
}
