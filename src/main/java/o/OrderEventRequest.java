/*
 * Wraps one OrderEventRequestData in a single data field so that the payload sits under a "data"
 * key when it is serialized by field name; equality, hashing and text all defer to the wrapped
 * object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequest {
    private final OrderEventRequestData data;

    public OrderEventRequest(OrderEventRequestData orderEventRequestData) {
        // Fails at once, naming "data" in the error, so a wrapper is never built around a null
        // payload; hashCode still guards against null for instances created without this
        // constructor.
        Intrinsics.checkNotNullParameter(orderEventRequestData, "data");
        this.data = orderEventRequestData;
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof OrderEventRequest) && Intrinsics.areEqual(this.data, ((OrderEventRequest) obj).data);
        }
        return true;
    }

    public int hashCode() {
        OrderEventRequestData orderEventRequestData = this.data;
        if (orderEventRequestData != null) {
            return orderEventRequestData.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "OrderEventRequest(data=" + this.data + ")";
    }
}
