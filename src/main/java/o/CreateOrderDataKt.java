/*
 * Maps a CreateOrderInfo onto the CreateOrderRequestData sent to the API, copying the site,
 * customer and car fields as they are and filling the token from the SDK session.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderDataKt {
    public static final CreateOrderRequestData toApiCreateOrderData(CreateOrderInfo $receiver) {
        String apiState;
        Intrinsics.checkNotNullParameter($receiver, "$this$toApiCreateOrderData");
        int siteId = $receiver.getSiteId();
        String customerName = $receiver.getName();
        // The customer token comes from the SDK's session, not from the order info.
        String customerToken = ApiFacade.INSTANCE.getSessionToken();
        String carType = $receiver.getCarType();
        String carColor = $receiver.getCarColor();
        String licensePlate = $receiver.getLicensePlate();
        String phone = $receiver.getPhone();
        String partnerIdentifier = $receiver.getPartnerIdentifier();
        String pushToken = $receiver.getPushToken();
        // A null push token falls back to the one the SDK holds.
        if (pushToken == null) {
            pushToken = ApiFacade.INSTANCE.getDeviceId();
        }
        // The pickup window goes into the request as the string from InstantRangeCodec.encode.
        String encode = InstantRangeCodec.encode($receiver.getPickupWindow());
        OrderState state = $receiver.getOrderState();
        // A null order state is passed on as null instead of being mapped.
        if (state != null) {
            apiState = OrderStateMappingKt.toApiOrderState(state);
        } else {
            apiState = null;
        }
        // Arguments are positional, so their order must match the constructor.
        return new CreateOrderRequestData(siteId, customerName, customerToken, carType, carColor, licensePlate, phone, partnerIdentifier, pushToken, encode, apiState);
    }
}
