/*
 * Wraps a possibly null list of Order objects in data and delegates equality and hash to that
 * list.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetOrdersResponse {
    private final List<Order> data;

    public final List<Order> getData() {
        return this.data;
    }

    public GetOrdersResponse(List<Order> data) {
        this.data = data;
    }

    // Default-argument constructor: bit 0 of the mask replaces data with null.
    public GetOrdersResponse(List data, int mask, DefaultConstructorMarker marker) {
        // With mask 1, bit 0 is set and data becomes null whatever the argument; mask 0 or 2 keeps
        // the argument, since only bit 0 is tested.
        this((mask & 1) != 0 ? (List) null : data);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof GetOrdersResponse) {
                GetOrdersResponse response = (GetOrdersResponse)other;
                if(Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        List<Order> list = this.data;
        return list != null?list.hashCode():0;
    }

    public String toString() {
        return "GetOrdersResponse(data=" + this.data + ")";
    }

    public GetOrdersResponse() {
        // The no-argument constructor reaches the data-taking constructor through mask 1, so new
        // GetOrdersResponse() has data null.
        this((List)null, 1, (DefaultConstructorMarker)null);
    }
}
