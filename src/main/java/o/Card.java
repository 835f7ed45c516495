package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A payment card: a saved card of the account (CardParser2): holder, type, last four, expiry,
 * defaults and billing address; a member's card numbers (CardMapper): printed and masked; and a
 * credit card on a check's tender (CardJson): holder, type, expiration, IIN and its transaction.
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
    private String cardholder;
    private String expiration;
    private String iin;
    private PxTransaction transaction;
}
