package o;

import java.io.Serializable;

import lombok.Getter;

/** The totals of a checked-in table's order, as received: "" when the service sends none. */
@Getter
public class OrderTotals implements Serializable {
    private String subtotal = "";
    private String tax = "";
    private String serviceFee = "";
    private String itemTotal = "";
    private String discount = "";
}
