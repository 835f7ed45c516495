package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The orders API side of the SDK; OrderSyncer implements it and OrderFacade hands calls on to it.
 */
public interface RemoteOrdersRepository {
    void fetchOrders(Function2<? super List<OrderEntity>, ? super SdkError, Unit> callback);

    void createOrder(CreateOrderInfo orderInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback);

    void sendOrderEvent(OrderEventInfo orderEventInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback);

    void syncTokens(String token);
}
