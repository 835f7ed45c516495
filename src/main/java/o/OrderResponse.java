/*
 * Wraps a single, possibly null Order as its data field, with equality, hashing and printing all
 * delegated to that order. Its constructor with a mask and marker resolves the default value
 * before forwarding to the one-argument constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderResponse
{
    private final Order data;
    
    /**
     * Passes mask 1, which takes the default branch, so the no-argument form always yields null
     * data.
     */
    public OrderResponse() {
        this(null, 1, null);
    }
    
    public OrderResponse(final Order data) {
        this.data = data;
    }
    
    // Bit 0 of mask set means data falls back to its default (null).
    public OrderResponse(final Order data, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }
    
    public final Order getData() {
        return this.data;
    }
    
    @Override
    public boolean equals(final java.lang.Object other) {
        if (this != other) {
            if (other instanceof OrderResponse) {
                if (Intrinsics.areEqual(this.data, ((OrderResponse)other).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final Order order = this.data;
        // A null data field hashes to 0, matching equals, which treats two responses with null
        // data as equal.
        return (order != null) ? order.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "OrderResponse(data=" + this.data + ")";
    }
}
