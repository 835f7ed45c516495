/*
 * Shared order-status constants and a LiveData helper. The two arrays list the order states and
 * ride statuses the getters expose. open derives a LiveData that holds only the open orders of its
 * source, filtered by OpenOrdersFilter.
 */
package o;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class OrderStates {

    private static final OrderState[] ACTIVE_STATES = new OrderState[]{OrderState
            .CREATED, OrderState.READY, OrderState.DELAYED};

    private static final RideStatus[] RIDE_STATUSES = new RideStatus[]{RideStatus.CREATED, RideStatus.EN_ROUTE, RideStatus
            .NEARBY, RideStatus.ARRIVED, RideStatus.WAITING};

    /**
     * Returns the shared array itself, so writing into it changes what every later caller sees.
     */
    public static final OrderState[] getActiveStates() {
        return ACTIVE_STATES;
    }

    public static final RideStatus[] getRideStatuses() {
        return RIDE_STATUSES;
    }

    public static final LiveData<List<OrderEntity>> open
            (LiveData<List<OrderEntity>> $this$open) {
        Checks.checkNotNullParameter($this$open, "$this$open");
        // Transformations.map reapplies the filter each time the source emits a new list, and the
        // derived LiveData emits the result.
        LiveData openOrders = Transformations.map($this$open, (Function) OpenOrdersFilter.INSTANCE);
        // The string only labels the not-null check on the mapped LiveData.
        Checks.checkNotNullExpressionValue(openOrders,
                "Transformations.map(this\u2026ilter { it.open() }\n    }");
        return openOrders;
    }
}
