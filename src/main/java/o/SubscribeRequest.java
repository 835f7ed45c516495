package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A subscribe call's content (SubscriptionActivity.buildRequest): plan, card and the card's expiry and CVV. */
@Getter
@Setter
public class SubscribeRequest implements Serializable {
    private String cardId;
    private String planId;
    private String expiry;
    private String cvv;
}
