/*
 * Wraps one possibly null Customer and takes its equality and hash from that Customer.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponse {
    private final Customer customer;

    public final Customer getCustomer() {
        return this.customer;
    }

    public CustomerResponse(Customer customer) {
        this.customer = customer;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CustomerResponse) {
                CustomerResponse response = (CustomerResponse)other;
                if(Intrinsics.areEqual(this.customer, response.customer)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        Customer value = this.customer;
        // A null customer hashes to 0, which matches equals, where two null customers compare
        // equal.
        return value != null? value.hashCode():0;
    }

    public String toString() {
        return "CustomerResponse(data=" + this.customer + ")";
    }

    public CustomerResponse() {
        // Passes mask 1, so bit 0 is set and the delegating constructor stores null whatever
        // customer it is given; mask 0 would keep the passed customer.
        this((Customer)null, 1, (DefaultConstructorMarker)null);
    }

    // Default-argument constructor: bit 0 of the mask replaces customer with null.
    public CustomerResponse(Customer customer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Customer) null : customer);
    }
}
