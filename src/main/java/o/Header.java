package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The header of a check: its title as a receipt row shows it (InfoListAdapter), and the sold line
 * and full price that HeaderParser reads.
 */
public class Header implements Serializable {
    @Getter
    private EntryTitle title;
    @Setter
    private LineItem lineItem;
    @Setter
    private String fullPrice;
}
