package o;

import java.io.Serializable;

/** The base of ItemExtras: an item that can be built as a copy of another. */
public class ItemBase implements Serializable {

    public ItemBase() {
    }

    public ItemBase(ItemBase parent) {
    }
}
