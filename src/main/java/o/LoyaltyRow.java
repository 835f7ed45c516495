package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A statement line: its details, a title and amount with the outstanding and detail entries under it. */
@Getter
@Setter
public class LoyaltyRow {
    private Details details;

    @Getter
    @Setter
    public static class Details extends LoyaltyTotal {
        private List<OutstandingEntry> outstandingEntries;
        private List<DetailEntry> detailEntries;
    }
}
