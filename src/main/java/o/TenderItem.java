package o;

import lombok.Setter;

/** A tender line of a check (TenderItemJsonParser). */
@Setter
public class TenderItem {
    String amount;
    String itemId;
    String name;
    String referenceLine;
    Long seat;
    String type;
    PaymentCard detail;
}
