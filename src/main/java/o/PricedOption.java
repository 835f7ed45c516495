package o;

import java.io.Serializable;

import lombok.Getter;

/** A priced option of a combo slot item: its label and price. */
@Getter
public class PricedOption implements Serializable {
    String label;
    double value;
}
