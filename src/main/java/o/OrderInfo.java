package o;

import java.util.List;

public class OrderInfo {
    @JsonField(name = "orderNumber")
    @Exposed
    private Integer orderNumber;

    @JsonField(name = "saleGroups")
    @Exposed
    private List<Object> saleGroups = null;

    /**
     * The boxed Integer is null when unset, so unboxing callers must check it first.
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }
}
