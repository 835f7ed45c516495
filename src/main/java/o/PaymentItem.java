package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A priced line of an eGift order (the payment items answer): the selected card it prices, by
 * its id, and its details. The order lists (CardAdapter) read the id and details as id and items.
 */
@Getter
@Setter
public class PaymentItem {
    private Integer itemId;
    private List<PaymentItemDetail> details;

    public Integer getId() { return itemId; }
    public List<PaymentItemDetail> getItems() { return details; }
}
