package o;

import androidx.lifecycle.LiveData;

import org.threeten.bp.Instant;

import java.util.List;

public interface OrderDao {

    List<Order3> getActiveOrders();

    void insert(Order3... orders);

    void deleteAll();

    int updateEta(int orderId, Instant etaAt);

    Order3 getOrderById(int id);

    int updateOrderState(int orderId, OrderState orderState);

    int updateCustomerState(int orderId, RideStatus status);

    int updateRating(int orderId, int rating, String comments);

    /**
     * Unlike getActiveOrders, returns an observable LiveData holder instead of a one-time list.
     */
    LiveData<List<Order3>> observeAll();
}
