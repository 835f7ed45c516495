package o;

import java.io.Serializable;

public class OrderResult implements Serializable {

    /**
     * Fixed so serialized forms stay readable; changing it breaks deserialization of stored
     * instances.
     */
    private static final long serialVersionUID = 784113902045343688L;

    @JsonKey(value = "result")
    @Exposed
    private String result;

    @JsonKey(value = "order")
    @Exposed
    private Order order;

    @JsonKey(value = "errorMessage")
    @Exposed
    private String errorMessage;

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
