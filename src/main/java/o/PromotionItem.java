package o;

import java.io.Serializable;

/** A promotion applied in a SaleSummary. */
public class PromotionItem implements Serializable {
}
