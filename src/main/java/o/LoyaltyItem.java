package o;

import lombok.Getter;
import lombok.Setter;

/** A row of a loyalty statement (LoyaltyAdapter): one of a header, a group, terms, a total or a footer. */
@Getter
@Setter
public class LoyaltyItem {
    private LoyaltyRow header;
    private LoyaltyRowGroup group;
    private LoyaltyTerms terms;
    private LoyaltyTotal total;
    private LoyaltyFooter footer;
}
