package o;

import lombok.Getter;
import lombok.Setter;

/** A member card as CardSummaryMapper reads it: its numbers, store and expiry, all as text. */
@Getter
@Setter
public class CardSummary {
    private String printedCardNumber;
    private String shortCardNumber;
    private String storeCode;
    private String storeName;
    private String expirationTime;
}
