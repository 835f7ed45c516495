package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A member's subscription to a plan (SubscriptionInfoParser): its dates and status, the plan and
 * the card it is paid with. The subscription screens read the same values as expiry date, status,
 * plan and card.
 */
@Getter
@Setter
public class Subscription implements Serializable {
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private PaymentCardInfo paymentInfo;
    private SubscriptionDetails subscription;

    public String getExpiryDate() {
        return expirationDate;
    }

    public String getStatus() {
        return subscriptionStatus;
    }

    public SubscriptionDetails getPlan() {
        return subscription;
    }

    public PaymentCardInfo getCard() {
        return paymentInfo;
    }
}
