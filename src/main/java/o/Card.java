package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A payment card: a saved card of the account (CardParser: holder, type, last four, expiry,
 * defaults and billing address), a credit card on a tender (CardJson) and a member's card numbers
 * (CardMapper: printed and masked numbers).
 */
@Getter
@Setter
public class Card implements Serializable {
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
    private String cardholder;
    private String expiration;
    private String iin;
    private PxTransaction transaction;
    private String printedCardNumber;
    private String maskedCardNumber;
}
