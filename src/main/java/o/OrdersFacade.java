/*
 * Entry point for order operations that holds only the application context. Every call builds a
 * fresh OrdersRepository through RepositoryProvider, pairing a local PushOrderRepository over
 * AppDatabase with a remote OrderSyncer, so no repository state is kept here between calls.
 * Changes become CreateOrderInfo or OrderEventInfo objects, which are passed to the repository
 * with an optional callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class OrdersFacade {
    private final Context context;

    public OrdersFacade(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Context applicationContext = context2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.context = applicationContext;
    }

    public final OrdersRepository getOrdersRepository() {
        // provideDriverSource also runs the IntegrityProbe step on each call, so every order
        // method goes through it.
        return RepositoryProvider.INSTANCE.provideOrdersRepository(RepositoryProvider.INSTANCE.provideDriverSource(this.context), RepositoryProvider.INSTANCE.provideRemoteOrdersRepository(this.context));
    }

    public final List<OrderEntity> getOrders() {
        return getOrdersRepository().getOrders();
    }

    public final void observeOrders(Function2<? super List<OrderEntity>, ? super SdkError, Unit> callback) {
        getOrdersRepository().fetchOrders(callback);
    }

    public final void createOrder(int siteId, String partnerIdentifier, CustomerInfo customerInfo, Range pickupWindow, OrderState state, Function2<? super OrderEntity, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // Copies each CustomerInfo field into CreateOrderInfo; pickupWindow and state are not
        // null-checked here, unlike partnerIdentifier and customerInfo.
        getOrdersRepository().createOrder(new CreateOrderInfo(siteId, partnerIdentifier, customerInfo.getName(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate(), customerInfo.getPhone(), null, pickupWindow, state, 128, null), callback);
    }

    public final void changeState(int orderId, OrderState state, Function2<? super OrderEntity, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Sends a STATE_CHANGE event for the order id with only the new state set; the other
        // fields are left to the OrderEventInfo defaults.
        getOrdersRepository().updateOrder(new OrderEventInfo(orderId, SdkOrderEventType.STATE_CHANGE, null, null, null, null, null, null, null, state, null, null, 3580, null), callback);
    }

    // Uses a null callback when bit 2 of the mask is set.
    public static void updateOrder$default(OrdersFacade ordersFacade, OrderEventInfo orderEventInfo, Function2 callback, int mask, java.lang.Object marker) {
        // Only bit 2 is tested, so masks such as 3 also drop the callback, while orderEventInfo is
        // always forwarded.
        ordersFacade.updateOrder(orderEventInfo, (mask & 2) != 0 ? (Function2) null : callback);
    }

    public final void updateOrder(OrderEventInfo orderEventInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        getOrdersRepository().updateOrder(orderEventInfo, callback);
    }
}
