/*
 * Holds one order event report: the order id and event type, plus optional coordinates, accuracy,
 * speed, an arrival estimate in seconds, a beacon list, a location permission, state strings and a
 * customer rating, each bound by @SerializedName to a snake_case JSON key. Only orderId, a
 * primitive, and eventType are required, and every other field may be null. The mask constructor
 * swaps chosen arguments for null and then delegates to the full constructor, which null-checks
 * eventType and stores all thirteen fields. equals, hashCode and toString all cover the same
 * thirteen fields, so equal reports hash alike and can serve as map keys.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrderEventRequestData {
    @SerializedName(value = "customer_rating_comments")
    private final String customerRatingComments;
    @SerializedName(value = "customer_rating_value")
    private final Integer customerRatingValue;
    /**
     * eventType is the only reference field that the full constructor refuses to accept as null.
     */
    @SerializedName(value = "event_type")
    private final OrderEventType eventType;
    @SerializedName(value = "accuracy")
    private final java.lang.Float accuracy;
    @SerializedName(value = "beacons")
    private final List<Beacon> beacons;
    @SerializedName(value = "customer_state")
    private final String customerState;
    @SerializedName(value = "eta_seconds")
    private final Integer etaSeconds;
    @SerializedName(value = "latitude")
    private final java.lang.Double latitude;
    @SerializedName(value = "location_permission")
    private final LocationAuthorization locationPermission;
    @SerializedName(value = "longitude")
    private final java.lang.Double longitude;
    /**
     * orderId is a primitive int, so it can never be absent or null; the other numeric fields are
     * boxed so that they can be.
     */
    @SerializedName(value = "order_id")
    private final int orderId;
    @SerializedName(value = "speed")
    private final java.lang.Float speed;
    @SerializedName(value = "state")
    private final String state;

    // Arguments whose bit is set in mask are replaced by null.
    public OrderEventRequestData(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, String customerState, List beacons, LocationAuthorization locationPermission, String state, Integer customerRatingValue, String customerRatingComments, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments as follows: 4 longitude, 8 latitude, 16 accuracy, 32 speed, 64
        // etaSeconds, 128 customerState, 256 beacons, 512 locationPermission, 1024 state, 2048
        // customerRatingValue, 4096 customerRatingComments. Bits 1 and 2 have no effect, so
        // orderId and eventType always pass through unchanged, and eventType is still
        // null-checked. For example, mask 12 (4 + 8) nulls only longitude and latitude. marker is
        // never read; it only gives this constructor a signature distinct from the full one.
        this(orderId, eventType, (mask & 4) != 0 ? (java.lang.Double) null : longitude, (mask & 8) != 0 ? (java.lang.Double) null : latitude, (mask & 16) != 0 ? (java.lang.Float) null : accuracy, (mask & 32) != 0 ? (java.lang.Float) null : speed, (mask & 64) != 0 ? (Integer) null : etaSeconds, (mask & 128) != 0 ? (String) null : customerState, (mask & 256) != 0 ? (List) null : beacons, (mask & 512) != 0 ? (LocationAuthorization) null : locationPermission, (mask & 1024) != 0 ? (String) null : state, (mask & 2048) != 0 ? (Integer) null : customerRatingValue, (mask & 4096) != 0 ? (String) null : customerRatingComments);
    }

    public OrderEventRequestData(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, String customerState, List<Beacon> beacons, LocationAuthorization locationPermission, String state, Integer customerRatingValue, String customerRatingComments) {
        // Throws before any field is assigned, so a report with no event type is never returned.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.orderId = orderId;
        this.eventType = eventType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.etaSeconds = etaSeconds;
        this.customerState = customerState;
        // The list is stored by reference, so later changes to the caller's list show up here and
        // in equals and hashCode.
        this.beacons = beacons;
        this.locationPermission = locationPermission;
        this.state = state;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof OrderEventRequestData) {
                OrderEventRequestData orderEventRequestData = (OrderEventRequestData) obj;
                // Each field is compared null-safely. The boxed Double and Float equals compare
                // bit patterns, so NaN matches NaN while 0.0 and -0.0 differ. beacons matches only
                // when both lists hold equal elements in the same order.
                if ((this.orderId == orderEventRequestData.orderId) && Intrinsics.areEqual(this.eventType, orderEventRequestData.eventType) && Intrinsics.areEqual((java.lang.Object) this.longitude, (java.lang.Object) orderEventRequestData.longitude) && Intrinsics.areEqual((java.lang.Object) this.latitude, (java.lang.Object) orderEventRequestData.latitude) && Intrinsics.areEqual((java.lang.Object) this.accuracy, (java.lang.Object) orderEventRequestData.accuracy) && Intrinsics.areEqual((java.lang.Object) this.speed, (java.lang.Object) orderEventRequestData.speed) && Intrinsics.areEqual(this.etaSeconds, orderEventRequestData.etaSeconds) && Intrinsics.areEqual((java.lang.Object) this.customerState, (java.lang.Object) orderEventRequestData.customerState) && Intrinsics.areEqual(this.beacons, orderEventRequestData.beacons) && Intrinsics.areEqual(this.locationPermission, orderEventRequestData.locationPermission) && Intrinsics.areEqual((java.lang.Object) this.state, (java.lang.Object) orderEventRequestData.state) && Intrinsics.areEqual(this.customerRatingValue, orderEventRequestData.customerRatingValue) && Intrinsics.areEqual((java.lang.Object) this.customerRatingComments, (java.lang.Object) orderEventRequestData.customerRatingComments)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is simply orderId.
        int i = Integer.hashCode(this.orderId);
        OrderEventType eventType = this.eventType;
        int hashCode = 0;
        // Each step adds the next field's hash to the running total and multiplies by 31, with a
        // null field adding 0. For example, orderId 2 and an eventType hash of 10 give (10 + 62) *
        // 31 = 2232 before longitude is added. Overflow wraps silently.
        int hashCode2 = ((eventType != null ? eventType.hashCode() : 0) + (i * 31)) * 31;
        java.lang.Double longitude = this.longitude;
        int hashCode3 = ((longitude != null ? longitude.hashCode() : 0) + hashCode2) * 31;
        java.lang.Double latitude = this.latitude;
        int hashCode4 = ((latitude != null ? latitude.hashCode() : 0) + hashCode3) * 31;
        java.lang.Float accuracy = this.accuracy;
        int hashCode5 = ((accuracy != null ? accuracy.hashCode() : 0) + hashCode4) * 31;
        java.lang.Float speed = this.speed;
        int hashCode6 = ((speed != null ? speed.hashCode() : 0) + hashCode5) * 31;
        Integer etaSeconds = this.etaSeconds;
        int hashCode7 = ((etaSeconds != null ? etaSeconds.hashCode() : 0) + hashCode6) * 31;
        String customerState = this.customerState;
        int hashCode8 = ((customerState != null ? customerState.hashCode() : 0) + hashCode7) * 31;
        List<Beacon> beacons = this.beacons;
        int hashCode9 = ((beacons != null ? beacons.hashCode() : 0) + hashCode8) * 31;
        LocationAuthorization locationPermission = this.locationPermission;
        int hashCode10 = ((locationPermission != null ? locationPermission.hashCode() : 0) + hashCode9) * 31;
        String state = this.state;
        int hashCode11 = ((state != null ? state.hashCode() : 0) + hashCode10) * 31;
        Integer customerRatingValue = this.customerRatingValue;
        int hashCode12 = ((customerRatingValue != null ? customerRatingValue.hashCode() : 0) + hashCode11) * 31;
        String customerRatingComments = this.customerRatingComments;
        if (customerRatingComments != null) {
            hashCode = customerRatingComments.hashCode();
        }
        // The last field is added without a further multiply, which completes the usual 31-based
        // scheme over the same thirteen fields that equals compares. Equal reports therefore
        // always share a hash.
        return hashCode12 + hashCode;
    }

    public String toString() {
        // Null fields print as "null", and nested values use their own toString, so beacons
        // appears in the list's bracketed form.
        return "OrderEventRequestData(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", beacons=" + this.beacons + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
