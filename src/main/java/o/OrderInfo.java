/*
 * Gson model for an order that maps orderNumber and saleGroups from JSON keys, exposing only the
 * number through a getter.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfo {
    @SerializedName("orderNumber")
    @Expose
    private Integer orderNumber;

    @SerializedName("saleGroups")
    @Expose
    private List<Object> saleGroups = null;

    public Integer getOrderNumber() {
        return orderNumber;
    }
}
