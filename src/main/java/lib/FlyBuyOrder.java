package lib;

/**
 * An order FlyBuyWorker reads from the "FLYBUY_ORDERS" preferences: its id and its time as
 * "yyyyMMdd HH:mm".
 */
public class FlyBuyOrder {
    private int orderId;
    private String orderDate;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
}
