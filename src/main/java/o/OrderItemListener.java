package o;

/** The basket screen that hosts OrderItemAdapter: the actions its rows hand back. */
public interface OrderItemListener {
    void onExpandItem(int position);

    void onExpandItem(long dishCode);

    void onShowItemOptions(String itemId);

    void onRemoveItem(int lineId, int position);

    void onEditQuantity(OrderItem item);

    void onEditItem(long dishCode, int position, OrderItem item);
}
