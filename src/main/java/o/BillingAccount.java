package o;

import java.io.Serializable;

/** A billing account of a billing scheme: its id and type, card and address, and whether it can be removed. */
public class BillingAccount implements Serializable {
    private long accountId;
    private String accountType;
    private Address address;
    private Card card;
    private String cardSuffix;
    private String cardType;
    private String description;
    private String expiration;
    private boolean removable;
    /** The card's balance, when a balance reply has given one. */
    private Balance balance;

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public Balance getBalance() {
        return balance;
    }
}
