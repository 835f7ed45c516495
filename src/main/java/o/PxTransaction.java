package o;

import java.io.Serializable;

import lombok.Setter;

/** A gift or loyalty card transaction (PxTransactionParser). */
@Setter
public class PxTransaction implements Serializable {
    Long pxTransactionId;
    String type;
    String masked;
}
