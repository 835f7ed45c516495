/*
 * Routes order work between two sources fixed at construction. Reading the stored orders and
 * handling push data go to the DriverSource, while fetching, creating and updating orders and
 * push-token calls go to the OrderFacade. Each method hands its arguments and the caller's
 * callback straight through and keeps no state of its own.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Joins the local orders (the database, push data) with the remote ones (the orders API).
 */
public final class OrdersRepository {
    private final DriverSource localOrdersRepository;
    private final OrderFacade remoteOrderSource;

    public OrdersRepository(DriverSource localOrdersRepository, OrderFacade remoteOrderSource) {
        // Both sources are checked for null here, so a missing source throws at construction
        // rather than at the first order call.
        Intrinsics.checkNotNullParameter(localOrdersRepository, "localOrdersRepository");
        Intrinsics.checkNotNullParameter(remoteOrderSource, "remoteOrderSource");
        this.localOrdersRepository = localOrdersRepository;
        this.remoteOrderSource = remoteOrderSource;
    }

    /**
     * Answers synchronously from the local source only; it makes no remote request, so it shows
     * only what has already been stored.
     */
    public List<OrderEntity> getOrders() {
        return localOrdersRepository.getOrders();
    }

    /**
     * The remote counterpart of getOrders: the result comes back later through the callback, which
     * takes the order list and an SdkError.
     */
    public void fetchOrders(Function2<? super List<OrderEntity>, ? super SdkError, Unit> callback) {
        remoteOrderSource.getOrders(callback);
    }

    public void createOrder(CreateOrderInfo createOrderInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback) {
        remoteOrderSource.createOrder(createOrderInfo, callback);
    }

    /**
     * An update is not a separate remote call; it is sent to the remote source as an order event.
     */
    public void updateOrder(OrderEventInfo orderEventInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback) {
        remoteOrderSource.sendOrderEvent(orderEventInfo, callback);
    }

    /**
     * The new push token goes to every stored order on the server.
     */
    public void updatePushToken(String token) {
        remoteOrderSource.cancelOrder(token);
    }

    /**
     * The callback takes only an SdkError, since the local source returns no data for push
     * handling.
     */
    public void handlePushData(PushData pushData, Function1<? super SdkError, Unit> callback) {
        localOrdersRepository.updatePushData(pushData, callback);
    }
}
