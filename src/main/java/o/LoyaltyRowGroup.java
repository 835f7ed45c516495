package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A group of statement lines with its summary title and amount. */
@Getter
@Setter
public class LoyaltyRowGroup {
    private LoyaltyTotal summary;
    private List<LoyaltyRow> rows;
}
