/*
 * Tree node with a state flag, where 0 means clean and 1 means dirty. Marking a node dirty
 * notifies only its direct children through onDirty, while cleaning recurses through every
 * descendant.
 */
package o;

import java.util.HashSet;
import java.util.Iterator;

public class StateNode {
    HashSet<StateNode> children;
    int state;

    public void onDirty() {
    }

    public void addChild(StateNode stateNode) {
        this.children.add(stateNode);
    }

    public StateNode() {
        // A HashSet ignores a child that is added twice.
        this.children = new HashSet<>(2);
        this.state = 0;
    }

    public void reset() {
        this.state = 0;
        this.children.clear();
    }

    public void clean() {
        this.state = 0;
        Iterator<StateNode> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().clean();
        }
    }

    /**
     * The children's own state is left unchanged; only their onDirty hook runs.
     */
    public void markDirty() {
        this.state = 1;
        Iterator<StateNode> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().onDirty();
        }
    }

    public boolean isDirty() {
        return this.state == 1;
    }
}
