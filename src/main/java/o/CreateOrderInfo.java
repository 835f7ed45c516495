/*
 * Holds the details for creating an order: site, partner identifier, customer name, car
 * description, contact and push token, pickup window and order state. The main constructor
 * requires a partner identifier and a name. The mask constructor can replace any argument with a
 * default, and the no-argument constructor uses it to default them all. Equality, hashing and
 * toString each go over all ten fields.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateOrderInfo {

    private int siteId;

    private String partnerIdentifier;

    private String name;

    private String carType;

    private String carColor;

    private String licensePlate;

    private String phone;

    private String pushToken;

    private Range pickupWindow;

    private OrderState orderState;

    public CreateOrderInfo(int
            siteId, String partnerIdentifier, String name,
                            String
                                    carType, String carColor, String licensePlate, String phone, String pushToken,
                            Range pickupWindow, OrderState orderState) {
        super();
        // Only partnerIdentifier and name are checked here; every other reference field may be
        // null.
        Checks.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
        Checks.checkNotNullParameter(name, "name");
        this.siteId = siteId;
        this.partnerIdentifier = partnerIdentifier;
        this.name = name;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.phone = phone;
        this.pushToken = pushToken;
        this.pickupWindow = pickupWindow;
        this.orderState = orderState;
    }

    public final int getSiteId() {
        return siteId;
    }

    public final String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public final String getName() {
        return name;
    }

    /**
     * Fills in defaults for every argument whose bit is set in {@code i}.
     */
    public CreateOrderInfo(int siteId, String partnerIdentifier, String
            mName,
                            String carType, String carColor, String licensePlate, String phone,
                            String pushToken,
                            Range pickupWindow, OrderState orderState, int i, DefaultConstructorMarker
                                    defaultConstructorMarker) {
        // Each bit of i picks one argument, in parameter order from 1 up to 512. For example, i =
        // 6 sets bits 2 and 4, so partnerIdentifier and name become "" and every other passed
        // value is kept. The marker argument is never read.
        this((i & 1) != 0 ? 0 : siteId, (i & 2) != 0 ? "" : partnerIdentifier,
                (i & 4) != 0 ? "" : mName, (i & 8) != 0 ? (String) null :
                        carType, (i & 16) != 0 ? (String) null : carColor,
                (i & 32) != 0 ? (String) null : licensePlate,
                (i & 64) != 0 ? (String) null : phone, (i & 128) != 0 ? (String) null : pushToken,
                (i & 256) != 0 ? (Range) null : pickupWindow,
                (i & 512) != 0 ? (OrderState) null : orderState);
    }

    public final String getCarType() {
        return carType;
    }

    public final String getCarColor() {
        return carColor;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPushToken() {
        return pushToken;
    }

    public final Range getPickupWindow() {
        return pickupWindow;
    }

    public final OrderState getOrderState() {
        return orderState;
    }

    /**
     * Mask 1023 sets all ten bits (1 through 512), so every argument is replaced. siteId becomes
     * 0, partnerIdentifier and name become "" so that the main constructor's not-null checks
     * receive non-null values, and the remaining eight fields become null.
     */
    public CreateOrderInfo() {
        this(0, null, null, null, null, null, null, null, null,
                null, 1023, null);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Identity returns true at once. Any non-CreateOrderInfo, including null, falls through to
        // false.
        if (this != other) {
            if (other instanceof CreateOrderInfo) {
                CreateOrderInfo that = (CreateOrderInfo) other;
                // siteId is compared as an int. Every other field goes through Checks.areEqual in
                // declaration order, and the first mismatch short-circuits to false.
                if (siteId == that.siteId
                        && Checks.areEqual((java.lang.Object) partnerIdentifier, (java.lang.Object) that.partnerIdentifier)
                        && Checks.areEqual((java.lang.Object) name, (java.lang.Object) that.name)
                        && Checks.areEqual((java.lang.Object) carType, (java.lang.Object) that.carType)
                        && Checks.areEqual((java.lang.Object) carColor, (java.lang.Object) that.carColor)
                        && Checks.areEqual((java.lang.Object) licensePlate, (java.lang.Object) that.licensePlate)
                        && Checks.areEqual((java.lang.Object) phone, (java.lang.Object) that.phone)
                        && Checks.areEqual((java.lang.Object) pushToken, (java.lang.Object) that.pushToken)
                        && Checks.areEqual(pickupWindow, that.pickupWindow)
                        && Checks.areEqual(orderState, that.orderState)) {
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
        // Fields are folded in the same order as equals, multiplying by 31 each step and counting
        // a null field as 0. The int arithmetic wraps on overflow without error. For example,
        // siteId 1 with all other fields null gives 31^9 reduced to 32 bits.
        int result = Integer.hashCode(siteId);
        result = result * 31 + (partnerIdentifier != null ? partnerIdentifier.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (carType != null ? carType.hashCode() : 0);
        result = result * 31 + (carColor != null ? carColor.hashCode() : 0);
        result = result * 31 + (licensePlate != null ? licensePlate.hashCode() : 0);
        result = result * 31 + (phone != null ? phone.hashCode() : 0);
        result = result * 31 + (pushToken != null ? pushToken.hashCode() : 0);
        result = result * 31 + (pickupWindow != null ? pickupWindow.hashCode() : 0);
        return result * 31 + (orderState != null ? orderState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label prints as "siteID" while the field is siteId, so log searches must use the
        // printed spelling.
        return
                "CreateOrderInfo(siteID=" + siteId + ", partnerIdentifier="
                        + partnerIdentifier + ", name=" + name + ", carType=" +
                        carType + ", carColor=" + carColor + ", licensePlate="
                        + licensePlate + ", phone=" + phone + ", pushToken=" + pushToken +
                        ", pickupWindow=" + pickupWindow + ", orderState=" + orderState + ")";
    }
}
