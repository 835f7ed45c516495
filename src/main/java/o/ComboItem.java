package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A combo in an order or basket ("combos": id, combo_item_id, name), and the item of a combo that
 * a basket line maps to.
 */
@Getter
@Setter
public class ComboItem implements Serializable {
    String id;
    String comboItemId;
    String name;
}
