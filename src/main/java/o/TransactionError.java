package o;

/** An error of a payment gateway reply (TransactionResult.errors). */
public class TransactionError {
    @JsonKey("key")
    @Exposed
    private String key;
    @JsonKey("message")
    @Exposed
    private String message;
}
