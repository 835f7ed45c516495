package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface OrderDao {

    List<Order> getAll();

    void insertAll(Order... orders);

    void clear();

    int countSince(int siteId, bjg since);

    Order findById(int id);

    int setOrderState(int id, OrderState orderState);

    int setRouteStatus(int id, RouteStatus status);

    int updateReference(int id,int priority, String reference);

    /**
     * Unlike getAll, returns an observable LiveData holder instead of a one-time list.
     */
    LiveData<List<Order>> observeAll();
}
