/*
 * Immutable value holder for one non-null CreateOrderRequestData; equality, hashing and string
 * form all delegate to that data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a create order request.
 */
public final class CreateOrderRequest {

    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData data) {
        // Intrinsics.checkNotNull throws when data is null, so no instance holds null data.
        Intrinsics.checkNotNull(data, "data");

        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another CreateOrderRequest with
        // equal data matches.
        if (this != obj) {
            if (obj instanceof CreateOrderRequest) {
                CreateOrderRequest other = (CreateOrderRequest) obj;

                if (Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        CreateOrderRequestData data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateOrderRequest(data=" + this.data + ")";
    }
}
