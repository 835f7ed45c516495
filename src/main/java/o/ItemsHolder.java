/*
 * Wraps an ItemBase array for Java serialization, storing and returning the same array reference
 * without copying it.
 */
package o;

import java.io.Serializable;

public class ItemsHolder implements Serializable {

    private static final long serialVersionUID = 1L;

    private ItemBase[] items;

    public ItemBase[] getItems() {
        return items;
    }

    public void setItems(ItemBase[] items) {
        this.items = items;
    }
}
