/*
 * Declares the order storage operations: bulk insert and clear, lookup by id, one-time or
 * observable reads, and per-order updates of ETA, order and customer state, and rating, each
 * returning an int.
 */
package o;

import androidx.lifecycle.LiveData;

import org.threeten.bp.Instant;

import java.util.List;

public interface OrderDao {

    List<OrderEntity> getActiveOrders();

    void insert(OrderEntity... orders);

    void deleteAll();

    int updateEta(int orderId, Instant etaAt);

    OrderEntity getOrderById(int id);

    int updateOrderState(int orderId, OrderState orderState);

    int updateCustomerState(int orderId, RideStatus status);

    int updateRating(int orderId, int rating, String comments);

    /**
     * Unlike getActiveOrders, returns an observable LiveData holder instead of a one-time list.
     */
    LiveData<List<OrderEntity>> observeAll();
}
