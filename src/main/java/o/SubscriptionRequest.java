package o;

import lombok.Setter;

/** A request to make a saved card the subscription's card (PaymentCardAdapter). */
@Setter
public class SubscriptionRequest {
    private String token;
    private String cardNumber;
    private String type;
}
