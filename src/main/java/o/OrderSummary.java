package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The head of a RowAdapter list: a title, a label and the amount it sums up to. */
@Getter
@Setter
public class OrderSummary implements Serializable {
    String title;
    String label;
    String amount;
}
