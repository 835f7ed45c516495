package o;

import lombok.Setter;

/** A payment (PaymentMapper); amount and date stay as received. */
@Setter
public class Payment {
    String amount;
    String code;
    String date;
}
