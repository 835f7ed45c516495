/*
 * Envelope that nests order-update data under one field named data, sent as the PATCH body.
 * equals, hashCode and toString all defer to the inner value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderRequest {
    private final UpdateOrderRequestData data;

    public UpdateOrderRequest(UpdateOrderRequestData updateOrderRequestData) {
        Intrinsics.checkNotNullParameter(updateOrderRequestData, "data");
        this.data = updateOrderRequestData;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same reference or for another UpdateOrderRequest whose data is
        // equal. Null and other types give false.
        if (this != obj) {
            if (obj instanceof UpdateOrderRequest) {
                if (Intrinsics.areEqual(this.data, ((UpdateOrderRequest) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UpdateOrderRequestData updateOrderRequestData = this.data;
        // data is checked non-null at construction, so the hash is just the inner object's hash.
        return updateOrderRequestData != null ? updateOrderRequestData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UpdateOrderRequest(" + "data=" + this.data + ")";
    }
}
