package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An eGift order as CardViewModel sends it: its lines, and when it is placed the payer's billing
 * and contact details, the paying method, the total and the promotion count.
 */
@Getter
@Setter
public class CardOrder {
    private String type;
    private List<OrderLine> lines;
    private BillingInfo billingInfo;
    private ContactInfo contact;
    private boolean saveCard;
    private PaymentMethod paymentMethod;
    private java.lang.Double total;
    private Integer count;
}
