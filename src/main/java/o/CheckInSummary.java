package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/** A checked-in table's bill as the pay-by-mobile service returns it (CheckInParser). */
@Getter
public class CheckInSummary implements Serializable {
    private String amountDue;
    private List<Reward> rewards;
    private CheckInOrder order;
}
