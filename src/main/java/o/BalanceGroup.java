package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A balance row of ExpandableItemAdapter: title, amount and type, with child entries whose text
 * reads "label: value".
 */
@Getter
@Setter
public class BalanceGroup {
    private String title;
    private String amount;
    private String type;
    private List<Entry> entries;

    @Getter
    @Setter
    public static class Entry {
        private String text;
    }
}
