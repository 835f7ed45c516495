package o;

import lombok.Getter;
import lombok.Setter;

/** A payment gateway reply: its status and the transaction (TransactionResponseParser). */
@Getter
@Setter
public class TransactionResponse {
    int status;
    Transaction transaction;
}
