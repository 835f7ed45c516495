package o;

import java.io.Serializable;

import lombok.Getter;

/** The amounts of a paid check (PaymentDetailActivity): subtotal, tax and total, as received. */
@Getter
public class Amounts implements Serializable {
    private String subtotal;
    private String tax;
    private String total;
}
