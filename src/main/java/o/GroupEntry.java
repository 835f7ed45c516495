package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A group of GroupedListAdapter: a label and value, with its child entries (null for none). */
@Getter
@Setter
public class GroupEntry {
    private String label;
    private java.math.BigDecimal value;
    private List<ChildEntry> children;
}
