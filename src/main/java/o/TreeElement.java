package o;

/**
 * An element of a layout tree (ContainerElement's base): its parent, its own position and the
 * offset its parent gives it. The position it is drawn at is the offset plus its own position.
 */
public class TreeElement {
    private TreeElement parent;
    private int x;
    private int y;
    private int offsetX;
    private int offsetY;

    public TreeElement() {
        updatePosition();
    }

    public TreeElement getParent() {
        return parent;
    }

    public void setParent(TreeElement parent) {
        this.parent = parent;
    }

    public void reset() {
        x = 0;
        y = 0;
        offsetX = 0;
        offsetY = 0;
    }

    public void setOffset(int dx, int dy) {
        offsetX = dx;
        offsetY = dy;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPositionX() {
        return offsetX + x;
    }

    public int getPositionY() {
        return offsetY + y;
    }

    /** A plain element has nothing below it to reposition. */
    public void updatePosition() {
    }

    /** A plain element keeps no state from a snapshot; containers hand it on to their children. */
    public void applySnapshot(Snapshot snapshot) {
    }
}
