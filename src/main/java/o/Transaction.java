/*
 * Serializable transaction record: description and amount carry field annotations and have
 * getters, while every other field is write-only through setters generated by Lombok.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

public class Transaction implements Serializable
{
    @Exposed
    @SerializedField(value = "description")
    private String description;
    @Exposed
    @SerializedField(value = "amount")
    private String amount;
    
    // What the parsers fill: a loyalty transaction (TransactionsJsonParser) and a payment
    // gateway transaction (TransactionResponseParser).
    @Setter private Boolean authorized;
    /**
     * Lombok generates a public setter for each of these fields but no getter, so outside code can
     * set them but not read them back.
     */
    @Setter private String datetime;
    @Setter private Boolean guestType;
    @Setter private Long operatorId;
    @Setter private String posTransactionNumber;
    @Setter private String promotionName;
    @Setter private String pxAuthCode;
    @Setter private String sender;
    @Setter private String storeCode;
    @Setter private String storeMerchant;
    @Setter private String storeName;
    @Setter private String terminalId;
    @Setter private Long transactionId;
    @Setter private String transactionType;
    @Setter private List<TransactionDetail> details;
    @Setter private String token;
    @Setter private String createdAt;
    @Setter private String updatedAt;
    /**
     * These primitive flags default to false, unlike the boxed authorized and guestType, which
     * stay null until set.
     */
    @Setter private boolean succeeded;
    @Setter private boolean retained;
    @Setter private String message;
    @Setter private String messageKey;
    @Setter private PaymentMethod paymentMethod;

    public String getAmount() {
        return this.amount;
    }
    
    public String getDescription() {
        return this.description;
    }
}
