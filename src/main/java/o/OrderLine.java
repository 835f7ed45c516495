package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** One card of an eGift order: its number in the order, name, details, price and options. */
@Getter
@Setter
public class OrderLine {
    private int lineId;
    private String name;
    private LineDetails details;
    private java.lang.Double price;
    private int quantity;
    private String description;
    private List<OrderOption> options;
}
