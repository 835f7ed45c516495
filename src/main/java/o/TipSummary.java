package o;

import java.util.List;

import lombok.Setter;

/**
 * A check's tip summary (TipSummaryMapper): the rewards that can be applied to it, the amount the
 * tip is worked out from and the check itself.
 */
@Setter
public class TipSummary {
    private List<WalletItem> availableRewards;
    private String baseTipAmount;
    private Receipt check;
}
