package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A row of ItemEntryAdapter: one menu item's details. */
@Getter
@Setter
public class ItemEntry implements Serializable {
    Details details;

    /** The name, price, description and category a row shows. */
    @Getter
    @Setter
    public static class Details implements Serializable {
        String name;
        String price;
        String description;
        String category;
    }
}
