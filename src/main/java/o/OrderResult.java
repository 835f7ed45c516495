/*
 * Carries the outcome of an order request (a result string, the order and an error message), which
 * Gson maps by each field's serialized name and includes because each is marked with @Expose.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResult implements Serializable {

    private static final long serialVersionUID = 784113902045343688L;

    @SerializedName(value = "result")
    @Expose
    private String result;

    @SerializedName(value = "order")
    @Expose
    private Order order;

    @SerializedName(value = "errorMessage")
    @Expose
    private String errorMessage;

    /**
     * No setters exist, so these fields are filled by reflective deserialization, not by callers.
     */
    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
