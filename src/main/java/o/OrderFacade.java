/*
 * Passes order calls straight to a RemoteOrdersRepository without adding logic. Fetching, creating
 * and sending events each forward the caller's Function2 callback, which takes a result alongside
 * an SdkError. Non-null checks cover the request objects only.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderFacade
{
  private final RemoteOrdersRepository remoteOrdersRepository;
  
  public OrderFacade(RemoteOrdersRepository remoteOrdersRepository)
  {
    Intrinsics.checkNotNullParameter(remoteOrdersRepository, "remoteOrdersRepository");this.remoteOrdersRepository = remoteOrdersRepository;
  }
  
  public final void getOrders(Function2<? super List<OrderEntity>, ? super SdkError, Unit> callback)
  {
    remoteOrdersRepository.fetchOrders(callback);
  }
  
  public final void createOrder(CreateOrderInfo createOrderInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback)
  {
    Intrinsics.checkNotNullParameter(createOrderInfo, "createOrderInfo");
    remoteOrdersRepository.createOrder(createOrderInfo, callback);
  }
  
  public final void sendOrderEvent(OrderEventInfo orderEventInfo, Function2<? super OrderEntity, ? super SdkError, Unit> callback)
  {
    Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
    remoteOrdersRepository.sendOrderEvent(orderEventInfo, callback);
  }
  
  public final void cancelOrder(String token)
  {
    Intrinsics.checkNotNullParameter(token, "token");
    // Cancelling hands the token to syncTokens and takes no callback, so the caller gets no result
    // here.
    remoteOrdersRepository.syncTokens(token);
  }
}
