package o;

import java.io.Serializable;

import lombok.Setter;

/** A discount or coupon on an order line. */
@Setter
public class Discount implements Serializable {
    String code;
    String description;
    double amount;
    double price;
}
