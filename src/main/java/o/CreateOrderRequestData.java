/*
 * Holds the fields of an order-creation request as immutable values, and Gson's SerializedName
 * annotations map each field to a snake_case JSON key such as site_id or push_token. The
 * constructor stores its eleven arguments unchanged. equals, hashCode and toString then compare,
 * hash and print all eleven in the same declaration order. Because equality covers every field,
 * two requests that differ only in, say, the push token are not equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreateOrderRequestData {
    /**
     * siteId is a primitive int, so unlike the string fields it can never hold null.
     */
    @SerializedName("site_id")
    private final int siteId;

    @SerializedName("customer_name")
    private final String customerName;

    @SerializedName("customer_token")
    private final String customerToken;

    @SerializedName("customer_car_type")
    private final String customerCarType;

    @SerializedName("customer_car_color")
    private final String customerCarColor;

    @SerializedName("customer_license_plate")
    private final String customerLicensePlate;

    @SerializedName("customer_phone")
    private final String customerPhone;

    /**
     * The Java name partnerId maps to the JSON key partner_identifier, so renaming the field keeps
     * the wire name, while editing the annotation changes it.
     */
    @SerializedName("partner_identifier")
    private final String partnerId;

    /**
     * The field is stored as customerPushToken but serialized under push_token, without the
     * customer_ prefix that the other customer fields use.
     */
    @SerializedName("push_token")
    private final String customerPushToken;

    @SerializedName("pickup_window")
    private final String pickupWindow;

    @SerializedName("state")
    private final String state;

    public CreateOrderRequestData(int siteId,
                                  String customerName,
                                  String customerToken,
                                  String customerCarType,
                                  String customerCarColor,
                                  String customerLicensePlate,
                                  String customerPhone,
                                  String partnerId,
                                  String customerPushToken,
                                  String pickupWindow,
                                  String state) {
        // Only customerName goes through Intrinsics.checkNotNullParameter, and every other string is stored as passed,
        // null included.
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerToken = customerToken;
        this.customerCarType = customerCarType;
        this.customerCarColor = customerCarColor;
        this.customerLicensePlate = customerLicensePlate;
        this.customerPhone = customerPhone;
        this.partnerId = partnerId;
        this.customerPushToken = customerPushToken;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateOrderRequestData) {
                CreateOrderRequestData data = (CreateOrderRequestData)other;
                // siteId is compared with == first, then each string with Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls equals; the first mismatch
                // ends the chain.
                if (this.siteId == data.siteId && Intrinsics.areEqual((Object) this.customerName, (Object) data.customerName) && Intrinsics.areEqual((Object) this.customerToken, (Object) data.customerToken) && Intrinsics.areEqual((Object) this.customerCarType, (Object) data.customerCarType) && Intrinsics.areEqual((Object) this.customerCarColor, (Object) data.customerCarColor) && Intrinsics.areEqual((Object) this.customerLicensePlate, (Object) data.customerLicensePlate) && Intrinsics.areEqual((Object) this.customerPhone, (Object) data.customerPhone) && Intrinsics.areEqual((Object) this.partnerId, (Object) data.partnerId) && Intrinsics.areEqual((Object) this.customerPushToken, (Object) data.customerPushToken) && Intrinsics.areEqual((Object) this.pickupWindow, (Object) data.pickupWindow) && Intrinsics.areEqual((Object) this.state, (Object) data.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash starts from siteId and folds in each string as result*31 plus its hash, with 0
        // for null. For example, siteId 7 and only customerName "A" (hash 65) give 7*31+65 = 282,
        // and each of the nine later null fields then multiplies that by 31, with int overflow
        // wrapping.
        int result = Integer.hashCode(this.siteId);
        result = result * 31 + (this.customerName != null ? this.customerName.hashCode() : 0);
        result = result * 31 + (this.customerToken != null ? this.customerToken.hashCode() : 0);
        result = result * 31 + (this.customerCarType != null ? this.customerCarType.hashCode() : 0);
        result = result * 31 + (this.customerCarColor != null ? this.customerCarColor.hashCode() : 0);
        result = result * 31 + (this.customerLicensePlate != null ? this.customerLicensePlate.hashCode() : 0);
        result = result * 31 + (this.customerPhone != null ? this.customerPhone.hashCode() : 0);
        result = result * 31 + (this.partnerId != null ? this.partnerId.hashCode() : 0);
        result = result * 31 + (this.customerPushToken != null ? this.customerPushToken.hashCode() : 0);
        result = result * 31 + (this.pickupWindow != null ? this.pickupWindow.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Prints every field, including customer token, phone and push token, so logging the
        // object writes those values verbatim.
        return "CreateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerToken=" + this.customerToken + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerPhone=" + this.customerPhone + ", partnerId=" + this.partnerId + ", customerPushToken=" + this.customerPushToken + ", pickupWindow=" + this.pickupWindow + ", state=" + this.state + ")";
    }
}
