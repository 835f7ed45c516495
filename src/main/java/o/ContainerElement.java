/*
 * A tree node that owns an ordered list of child TreeElements and keeps each child's parent link
 * in step with that list. Position, offset and snapshot calls go first to this node and then down
 * to its children. Nested RootNode children get their offset here, but their own updatePosition is
 * skipped. The parent chain is used to find the outermost RootNode.
 */
package o;

import java.util.ArrayList;

public class ContainerElement extends TreeElement {

    /**
     * Children are kept in insertion order, and every loop below visits them in that order.
     */
    protected ArrayList<TreeElement> children;

    public ContainerElement(){
        super();
        children = new ArrayList<>();
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    /**
     * The child is added before it is removed from its old parent. If that parent is this node,
     * remove drops the earlier copy, so the child moves to the end of the list. For example, with
     * [a, b], addChild(a) gives [a, b, a] and then [b, a].
     */
    public void addChild(TreeElement child) {
        children.add(child);
        // Any existing parent must be a ContainerElement; another parent type throws ClassCastException.
        if (child.getParent() != null) {
            ((ContainerElement)child.getParent()).removeChild(child);
        }
        // This must come after the removal, because removeChild sets the child's parent to null.
        child.setParent(this);
    }

    public void removeChild(TreeElement child) {
        children.remove(child);
        child.setParent((TreeElement) null);
    }

    // Walks up the parent chain and returns the outermost RootNode, or null if there is none.
    public RootNode getRootNode() {
        RootNode f;
        TreeElement p = getParent();
        // This node counts as the result if it is a RootNode, but any RootNode found further up
        // replaces it.
        f = this instanceof RootNode ? (RootNode)this : null;
        while (p != null) {
            TreeElement ptmp = p.getParent();
            if (p instanceof RootNode)
                f = (RootNode)p;
            p = ptmp;
        }
        return f;
    }

    @Override
    public void setOffset(final int dx, final int dy) {
        super.setOffset(dx, dy);
        // Children are offset by this node's getX and getY, not by the dx and dy that were passed
        // in.
        for (int i = 0, count = children.size(); i < count; i++)
            children.get(i).setOffset(getX(), getY());
    }

    @Override
    public void updatePosition() {
        super.updatePosition();
        if (children == null)
            return;

        TreeElement child;
        for (int i = 0, count = children.size(); i < count; i++) {
            child = children.get(i);
            child.setOffset(getPositionX(), getPositionY());
            // A RootNode child gets its offset, but its own updatePosition call is skipped here.
            if (!(child instanceof RootNode))
                child.updatePosition();
        }
    }

    public void updateTreePositions() {
        updatePosition();
        if (children == null)
            return;

        TreeElement child;
        for (int i = 0, count = children.size(); i < count; i++) {
            child = children.get(i);
            // Recurses into every ContainerElement child, RootNode ones included, so subtrees already
            // handled by updatePosition are updated again.
            if (child instanceof ContainerElement )
                ((ContainerElement) child).updateTreePositions();
        }
    }

    /**
     * The snapshot is applied to this node before its children, which gives a depth-first,
     * parent-first order.
     */
    @Override
    public void applySnapshot(Snapshot snapshot) {
        super.applySnapshot(snapshot);
        for (int i = 0, count = children.size(); i < count; i++)
            children.get(i).applySnapshot(snapshot);
    }

    /**
     * Unlike removeChild, this empties the list without resetting each child's parent link, so the
     * children still report this node as their parent.
     */
    public void removeAllChildren() {
        children.clear();
    }
}
