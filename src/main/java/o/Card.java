package o;

import java.io.Serializable;

import lombok.Setter;

/** A credit card on a tender (CardJson). */
@Setter
public class Card implements Serializable {
    String cardholder;
    String cardType;
    String expiration;
    String iin;
    PxTransaction transaction;
}
