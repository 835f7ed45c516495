/*
 * Holds the VisibleItem list as passed in; the final field fixes the reference.
 */
package o;

import java.util.List;

class VisibleItemsHolder {

    final List<VisibleItem> items;

    public VisibleItemsHolder(List<VisibleItem> items) {
        this.items = items;
    }

}
