package o;

import java.io.Serializable;

import lombok.Setter;

/**
 * A card that pays: the tender detail of a check (PaymentCardParser sets the credit, gift or
 * loyalty card) and the saved card chosen to pay a check (CheckInPaymentActivity).
 */
@Setter
public class PaymentCard implements Serializable {
    Card creditCard;
    PxTransaction giftCard;
    PxTransaction loyaltyCard;
    String lastDigits;
    String cardId;

    /** The card as the tip screen lists it: its last digits. */
    public String toExtra() {
        return lastDigits;
    }
}
