package o;

/**
 * Every field may be absent from the JSON, so each getter can return null.
 */
public class ApiResponse {
    @JsonKey(value = "result")
    @MayBeNull
    private String result;
    @JsonKey(value = "order")
    @MayBeNull
    private Order order;
    @JsonKey(value = "errorMessage")
    @MayBeNull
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
