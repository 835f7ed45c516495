/*
 * Order-update payload: a required numeric site id plus six optional strings with snake_case
 * serialized names. A second constructor takes a bit mask and a marker so callers can leave
 * trailing fields out; it nulls each field whose bit is set before delegating. equals and hashCode
 * cover all seven fields.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateOrderRequestData {
    /**
     * siteId is a primitive, so it is always present and serialized, unlike the string fields,
     * which may be null.
     */
    @SerializedName("site_id")
    private final int siteId;
    @SerializedName("customer_name")
    private final String customerName;
    @SerializedName("customer_phone")
    private final String customerPhone;
    @SerializedName("customer_car_color")
    private final String customerCarColor;
    @SerializedName("customer_car_type")
    private final String customerCarType;
    @SerializedName("partner_identifier")
    private final String partnerIdentifier;
    @SerializedName("push_token")
    private final String pushToken;

    /**
     * No null checks: any string may be null, and siteId is kept exactly as given.
     */
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken) {
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCarColor = customerCarColor;
        this.customerCarType = customerCarType;
        this.partnerIdentifier = partnerIdentifier;
        this.pushToken = pushToken;
    }

    // Each set bit of mask leaves the matching optional argument null.
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken, int mask, DefaultConstructorMarker marker) {
        // Bit 1 would belong to siteId but is never tested, so siteId always passes through. Mask
        // 6 (2|4) nulls customerName and customerPhone and keeps the rest. The marker is never
        // read.
        this(siteId, (mask & 2) != 0 ? null : customerName, (mask & 4) != 0 ? null : customerPhone, (mask & 8) != 0 ? null : customerCarColor, (mask & 16) != 0 ? null : customerCarType, (mask & 32) != 0 ? null : partnerIdentifier, (mask & 64) != 0 ? null : pushToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateOrderRequestData) {
                UpdateOrderRequestData updateOrderRequestData = (UpdateOrderRequestData) obj;
                // siteId is compared with ==, and the strings with null-safe equality, in
                // declaration order; the first mismatch ends the check.
                if ((this.siteId == updateOrderRequestData.siteId) && Intrinsics.areEqual(this.customerName, updateOrderRequestData.customerName) && Intrinsics.areEqual(this.customerPhone, updateOrderRequestData.customerPhone) && Intrinsics.areEqual(this.customerCarColor, updateOrderRequestData.customerCarColor) && Intrinsics.areEqual(this.customerCarType, updateOrderRequestData.customerCarType) && Intrinsics.areEqual(this.partnerIdentifier, updateOrderRequestData.partnerIdentifier) && Intrinsics.areEqual(this.pushToken, updateOrderRequestData.pushToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns siteId itself, so siteId 1 with every string null gives 31^6 =
        // 887,503,681. Ids of 3 and above overflow and wrap in int arithmetic.
        int hashCode = Integer.hashCode(this.siteId);
        String customerName = this.customerName;
        int i = 0;
        int hashCode2 = ((hashCode * 31) + (customerName != null ? customerName.hashCode() : 0)) * 31;
        String customerPhone = this.customerPhone;
        int hashCode3 = (hashCode2 + (customerPhone != null ? customerPhone.hashCode() : 0)) * 31;
        String customerCarColor = this.customerCarColor;
        int hashCode4 = (hashCode3 + (customerCarColor != null ? customerCarColor.hashCode() : 0)) * 31;
        String customerCarType = this.customerCarType;
        int hashCode5 = (hashCode4 + (customerCarType != null ? customerCarType.hashCode() : 0)) * 31;
        String partnerIdentifier = this.partnerIdentifier;
        int hashCode6 = (hashCode5 + (partnerIdentifier != null ? partnerIdentifier.hashCode() : 0)) * 31;
        String pushToken = this.pushToken;
        if (pushToken != null) {
            i = pushToken.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Prints every field, including nulls as the text null, in declaration order.
        return "UpdateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerPhone=" + this.customerPhone + ", customerCarColor=" + this.customerCarColor + ", customerCarType=" + this.customerCarType + ", partnerIdentifier=" + this.partnerIdentifier + ", pushToken=" + this.pushToken + ")";
    }
}
