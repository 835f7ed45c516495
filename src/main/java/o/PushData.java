/*
 * Immutable value holding a push payload's source, order id, order state, customer state and ETA
 * text, filled by Gson from snake_case JSON keys. equals, hashCode and toString use all five
 * fields, even though messageSource has no getter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PushData {
    /**
     * The JSON key comes from the annotation, not the Java field name, so renaming a field does
     * not change what Gson reads.
     */
    @SerializedName("message_source")
    private final String messageSource;
    @SerializedName("order_id")
    private final int id;
    @SerializedName("order_state")
    private final OrderState orderState;
    @SerializedName("customer_state")
    private final RideStatus customerState;
    @SerializedName("eta_at")
    private final String etaAt;

    public PushData(String messageSource, int id, OrderState orderState, RideStatus customerState, String etaAt) {
        this.messageSource = messageSource;
        this.id = id;
        this.orderState = orderState;
        this.customerState = customerState;
        this.etaAt = etaAt;
    }

    public final int getId() {
        return this.id;
    }

    public final OrderState getOrderState() {
        return this.orderState;
    }

    public final RideStatus getCustomerState() {
        return this.customerState;
    }

    public final String getEtaAt() {
        return this.etaAt;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof PushData) {
                PushData other = (PushData) obj;
                // Reference fields are compared null-safely with Intrinsics.areEqual and the int
                // id with ==, so two payloads with the same nulls are equal.
                if (Intrinsics.areEqual((java.lang.Object) this.messageSource, (java.lang.Object) other.messageSource) && this.id == other.id && Intrinsics.areEqual(this.orderState, other.orderState) && Intrinsics.areEqual(this.customerState, other.customerState) && Intrinsics.areEqual((java.lang.Object) this.etaAt, (java.lang.Object) other.etaAt)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.messageSource;
        int i = 0;
        // Each field is folded in with a multiplier of 31, and null fields add 0; with id 7 and
        // every other field null the hash is 7 × 31³ = 208537.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + Integer.valueOf(this.id).hashCode()) * 31) + (this.orderState != null ? this.orderState.hashCode() : 0)) * 31) + (this.customerState != null ? this.customerState.hashCode() : 0)) * 31;
        String str2 = this.etaAt;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints every field, including nulls, in declaration order.
        return "PushData(messageSource=" + this.messageSource + ", id=" + this.id + ", orderState=" + this.orderState + ", customerState=" + this.customerState + ", etaAt=" + this.etaAt + ")";
    }
}
