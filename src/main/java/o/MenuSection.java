/*
 * Serializable menu section pairing one header with its list of items; setters store the given
 * objects directly, and fields stay null until set.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class MenuSection implements Serializable {

    private static final long serialVersionUID = 682247190438236551L;

    private MenuHeader header;
    private List<MenuItem> items;

    public MenuSection() {
    }

    public void setHeader(final MenuHeader header) {
        this.header = header;
    }

    public void setItems(final List<MenuItem> items) {
        this.items = items;
    }

    public MenuHeader getHeader() {
        return header;
    }

    public List<MenuItem> getItems() {
        return items;
    }
}
