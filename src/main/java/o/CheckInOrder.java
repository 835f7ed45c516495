package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/** The order of a checked-in table: its sold lines, totals and store. */
@Getter
public class CheckInOrder implements Serializable {
    private List<LineItem> items;
    private OrderTotals totals;
    private StoreInfo store;
}
