package o;

/**
 * Values that the order parsers compare, by reference, with the layout kind a hidden class lookup
 * reports. The ordering platforms themselves are AppConstants.OrderingPlatform.
 */
public final class OrderStatus {
    private OrderStatus() {
    }

    /** The kind of an order entry: GROUP for an entry that holds other entries ("items"). */
    public enum Kind {
        GROUP
    }

    /** The ordering kind the post-order feedback screen (app.OrderActivity) reports on submit. */
    public enum Type {
        OPENDINING
    }
}
