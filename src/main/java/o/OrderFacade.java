package o;

import java.util.List;

/**
 * Each call passes straight through to the repository. The null checks run before anything is
 * delegated.
 */
public final class OrderFacade
{
  private final RemoteOrdersRepository remoteOrdersRepository;
  
  public OrderFacade(RemoteOrdersRepository remoteOrdersRepository)
  {
    Preconditions2.read(remoteOrdersRepository, "remoteOrdersRepository");this.remoteOrdersRepository = remoteOrdersRepository;
  }
  
  public final void getOrders(ItemCallback<? super List<Order3>, ? super ErrorResponse2, abw> callback)
  {
    remoteOrdersRepository.getOrders(callback);
  }
  
  public final void createOrder(CreateOrderInfo createOrderInfo, ItemCallback<? super Order3, ? super ErrorResponse2, abw> callback)
  {
    Preconditions2.read(createOrderInfo, "createOrderInfo");
    remoteOrdersRepository.createOrder(createOrderInfo, callback);
  }
  
  public final void sendOrderEvent(OrderEventInfo orderEventInfo, ItemCallback<? super Order3, ? super ErrorResponse2, abw> callback)
  {
    Preconditions2.read(orderEventInfo, "orderEventInfo");
    remoteOrdersRepository.sendOrderEvent(orderEventInfo, callback);
  }
  
  /**
   * Unlike the other calls, cancelling takes no callback, so its outcome is not reported here.
   */
  public final void cancelOrder(String token)
  {
    Preconditions2.read(token, "token");
    remoteOrdersRepository.cancelOrder(token);
  }
}
