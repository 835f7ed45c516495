package o;

/**
 * Data class representing a create order request.
 */
public final class CreateOrderRequest {

    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData data) {
        // Null data is rejected, so every instance holds a non-null data object.
        Preconditions2.checkNotNull(data, "data");

        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateOrderRequest) {
                CreateOrderRequest other = (CreateOrderRequest) obj;

                if (Preconditions2.areEqual(this.data, other.data)) {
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
        // The hash uses only data, which keeps it consistent with equals.
        CreateOrderRequestData data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateOrderRequest(data=" + this.data + ")";
    }
}
