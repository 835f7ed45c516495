/*
 * Wraps one UpdateCustomerRequestData under a single data field and rejects a null payload at
 * construction. equals, hashCode and toString all delegate to the wrapped object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCustomerRequest {
    private final UpdateCustomerRequestData data;

    public UpdateCustomerRequest(UpdateCustomerRequestData updateCustomerRequestData) {
        Intrinsics.checkNotNullParameter(updateCustomerRequestData, "data");
        this.data = updateCustomerRequestData;
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Two wrappers are equal exactly when their payloads are equal. hashCode returns the
            // payload's own hash, so a wrapper and its data hash identically.
            return (obj instanceof UpdateCustomerRequest) && Intrinsics.areEqual(this.data, ((UpdateCustomerRequest) obj).data);
        }
        return true;
    }

    public int hashCode() {
        UpdateCustomerRequestData updateCustomerRequestData = this.data;
        if (updateCustomerRequestData != null) {
            return updateCustomerRequestData.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "UpdateCustomerRequest(data=" + this.data + ")";
    }
}
