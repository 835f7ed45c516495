package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The card a subscription is paid with ("paymentInfo" of the subscription JSON). The screens show
 * its last four digits as the number and its card type as the brand; its saved-card code is its id.
 * Expiry and CVV are those of a card just entered for a new subscription.
 */
@Getter
@Setter
public class PaymentCardInfo implements Serializable {
    private int ccExpirationMonth;
    private int ccExpirationYear;
    private String ccLastFour;
    private String creditCardType;
    private String nickname;
    private String paymentMethodType;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;
    private String expiry;
    private String cvv;

    public String getNumber() {
        return ccLastFour;
    }

    public String getBrand() {
        return creditCardType;
    }

    public String getId() {
        return savedCardCode;
    }
}
