/*
 * Holds the transaction status number that the JSON mapper reads from the TransactionStatus key,
 * exposed read-only.
 */
package o;

import java.io.Serializable;

public class TransactionStatus implements Serializable {

    private static final long serialVersionUID = 7104933329066124888L;

    @JsonKey("TransactionStatus")
    @JsonIncluded
    private long transactionStatus;

    public TransactionStatus() {
    }

    public long getTransactionStatus() {
        return transactionStatus;
    }
}
