package o;

import kotlin.collections.ArraysKt;

/**
 * Which orders count as open: an active order state (OrderStates.getActiveStates) with a customer
 * on the way (OrderStates.getRideStatuses), as the `orders` table's active query has it.
 */
public final class OrderExt {
    private OrderExt() {
    }

    public static boolean isOpen(OrderEntity order) {
        return ArraysKt.contains(OrderStates.getActiveStates(), order.getOrderState())
                && ArraysKt.contains(OrderStates.getRideStatuses(), order.getCustomerState());
    }
}
