/*
 * Wraps one CustomerData as the data of a create-customer request and gives the request value
 * equality. The constructor passes data to Intrinsics.checkNotNullParameter, which throws on null,
 * so every instance holds a non-null data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCustomerRequest {
    private final CustomerData data;

    public CreateCustomerRequest(CustomerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCustomerRequest) {
                CreateCustomerRequest request = (CreateCustomerRequest)other;
                // Two requests are equal exactly when their data objects are equal, so equals and
                // hashCode both follow CustomerData's field-by-field comparison.
                if (Intrinsics.areEqual(this.data, request.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        CustomerData customerData = this.data;
        return customerData != null ? customerData.hashCode() : 0;
    }

    public String toString() {
        return "CreateCustomerRequest(data=" + this.data + ")";
    }
}
