/*
 * Extends a serializable group with an array of bounds, and its copy constructor carries those
 * bounds over only when the source is itself a SelectedGroup.
 */
package o;

import java.io.Serializable;

public class SelectedGroup extends BaseGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private GroupBounds[] bounds;

    public SelectedGroup() {
        super();
    }

    public SelectedGroup(BaseGroup other) {
        super(other);
        if (other instanceof SelectedGroup) {
            SelectedGroup group = (SelectedGroup) other;
            // The array reference is shared rather than cloned, so changing an element afterwards
            // shows up in both groups.
            this.setBounds(group.getBounds());
        }
    }

    public GroupBounds[] getBounds() {
        return bounds;
    }

    public void setBounds(GroupBounds[] bounds) {
        this.bounds = bounds;
    }
}
