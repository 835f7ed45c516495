/*
 * Holds one loyalty account's values as plain fields that callers fill through setters and read
 * through getters. No method checks, copies or derives anything, so each getter returns whatever
 * was last set. Until a value is set, it reads as null, or as false for registered.
 */
package o;

import java.util.List;

/**
 * A loyalty account: its user and id, card template and tier, the customer fields, the primary and
 * additional cards, and its stored-value, charge, reward and point balances.
 */
public class Account {
    private String username;
    private String accountId;
    private boolean registered;
    /**
     * cardTemplateCode and tierCode are boxed Long, so an unset code reads as null rather than
     * zero. Unboxing getTierCode into a long before it is set throws NullPointerException.
     */
    private Long cardTemplateCode;
    private String cardTemplateLabel;
    private Long tierCode;
    private String tierLabel;
    private Customer fields;
    /**
     * primaryCard is held apart from additionalCards, and nothing here stops the same card from
     * also appearing in that list.
     */
    private Card primaryCard;
    private List<Card> additionalCards;
    private Balance storedValueBalance;
    private Balance chargeBalance;
    /**
     * Reward and point balances are lists of Balance held by reference, like the card list, while
     * stored value and charge are single balances.
     */
    private List<Balance> rewardBalances;
    private List<Balance> pointBalances;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Because this is a primitive boolean, false means either an unregistered account or one whose
     * flag was never set.
     */
    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setCardTemplateCode(Long cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setCardTemplateLabel(String cardTemplateLabel) {
        this.cardTemplateLabel = cardTemplateLabel;
    }

    public Long getTierCode() {
        return tierCode;
    }

    public void setTierCode(Long tierCode) {
        this.tierCode = tierCode;
    }

    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    public Customer getFields() {
        return fields;
    }

    public void setFields(Customer fields) {
        this.fields = fields;
    }

    public Card getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(Card primaryCard) {
        this.primaryCard = primaryCard;
    }

    /**
     * Returns the held list itself, so changes the caller makes show in this account; it is null
     * until setAdditionalCards runs.
     */
    public List<Card> getAdditionalCards() {
        return additionalCards;
    }

    public void setAdditionalCards(List<Card> additionalCards) {
        this.additionalCards = additionalCards;
    }

    public Balance getStoredValueBalance() {
        return storedValueBalance;
    }

    public void setStoredValueBalance(Balance storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    public void setChargeBalance(Balance chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public List<Balance> getRewardBalances() {
        return rewardBalances;
    }

    public void setRewardBalances(List<Balance> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    public List<Balance> getPointBalances() {
        return pointBalances;
    }

    public void setPointBalances(List<Balance> pointBalances) {
        this.pointBalances = pointBalances;
    }
}
