package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A saved payment card of the account (CardParser2): holder, type, last four, expiry, defaults and
 * billing address; and a member's card numbers (CardMapper): printed and masked.
 */
@Getter
@Setter
public class Card {
    private String cardholderName;
    private String cardType;
    private String lastFour;
    private Long expirationMonth;
    private Long expirationYear;
    private String savedCardCode;
    private Boolean autoRechargeDefault;
    private Boolean payByMobileDefault;
    private Address address;
    private String nickname;
    private String printedCardNumber;
    private String maskedCardNumber;
}
