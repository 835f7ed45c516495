/*
 * Holds a transaction and its list of errors, mapped by the JsonKey names, and renders itself as
 * JSON through JsonConverter in toString.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TransactionResult {

    @JsonKey(value = "transaction")
    @Exposed
    private Transaction transaction;

    @JsonKey(value = "errors")
    @Exposed
    private List<TransactionError> errors = new ArrayList<>();

    public Transaction getTransaction() {
        return transaction;
    }

    public List<TransactionError> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}
