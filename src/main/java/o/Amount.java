package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An amount: as AmountJson reads it (amount, code, description, price), and as a check's row
 * shows it (InfoListAdapter: label and value, with the items and charges under it).
 */
public class Amount implements Serializable {
    @Setter
    Double amount;
    @Setter
    String code;
    @Setter
    String description;
    @Setter
    Double price;
    @Getter
    String label;
    @Getter
    String value;
    @Getter
    List<Item> items;
    @Getter
    List<Charge> charges;
}
