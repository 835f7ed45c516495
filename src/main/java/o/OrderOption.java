package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An ordering option group of a product (FormFieldParser): its choices are FieldOptions; and the
 * option an eGift order line carries (CardViewModel): its type, key and value, amount and number.
 */
@Setter
public class OrderOption implements Serializable {
    @Getter
    String name;
    boolean canOrder;
    String category;
    boolean multiselect;
    String timeZone;
    @Getter
    List<FieldOption> options;
    int type;
    String key;
    String value;
    double amount;
    /** The amount as a number, or as the text it was typed as. */
    java.lang.Object number;
}
