package o;

/**
 * An update of one point of an audience filter: its position, and each of its values when set.
 */
final class PointUpdate {
    int position;
    Boolean modifiedFlag;
    Boolean value;
    Long timestamp;
    Long listTimestamp;
    boolean clearList;

    /** The point's position. */
    int getPosition() {
        return position;
    }

    /** Whether the point's earlier list timestamps are dropped before this one is added. */
    boolean shouldClearList() {
        return clearList;
    }
}
