package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A card that pays: the tender detail of a check (PaymentCardParser sets the credit, gift or
 * loyalty card), the saved card chosen to pay a check (CheckInPaymentActivity), a saved card of
 * the account (SavedPaymentCardParser) and a new card sent to pay (PaymentCardJson).
 */
@Getter
@Setter
public class PaymentCard implements Serializable, PaymentModel {
    Card creditCard;
    PxTransaction giftCard;
    PxTransaction loyaltyCard;
    String lastDigits;
    String cardId;
    boolean hasDefaultUsages;
    String type;
    String cardType;
    Integer expirationMonth;
    Integer expirationYear;
    String lastFour;
    String nickname;
    String paymentTokenType;
    String savedCardCode;
    String tokenLastFour;
    String paymentMethodType;
    String cardholderName;
    String cardNumber;
    String cardSecurityCode;
    Boolean saveCard;

    /** The card as the tip screen lists it: its last digits. */
    public String toExtra() {
        return lastDigits;
    }
}
