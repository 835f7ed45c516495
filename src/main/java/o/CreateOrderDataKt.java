package o;

public final class CreateOrderDataKt {
    public static final CreateOrderRequestData toApiCreateOrderData(CreateOrderInfo $receiver) {
        String apiState;
        Preconditions2.checkNotNullParameter($receiver, "$this$toApiCreateOrderData");
        int orderType = $receiver.getOrderType();
        String customerName = $receiver.getCustomerName();
        // siteId comes from the global config, not from the order info.
        String siteId = ApiFacade.config.getSiteId();
        String customerPhone = $receiver.getCustomerPhone();
        String customerEmail = $receiver.getCustomerEmail();
        String note = $receiver.getNote();
        String deliveryAddress = $receiver.getDeliveryAddress();
        String pickupAddress = $receiver.getPickupAddress();
        String externalId = $receiver.getExternalId();
        // A null external id falls back to the config default.
        if (externalId == null) {
            externalId = ApiFacade.config.getDefaultExternalId();
        }
        String encode = InstantRangeCodec.encode($receiver.getDueTime());
        OrderState state = $receiver.getState();
        // A null state stays null instead of being mapped.
        if (state != null) {
            apiState = OrderStateMappingKt.toApiState(state);
        } else {
            apiState = null;
        }
        // Arguments are positional and must keep the constructor's order.
        return new CreateOrderRequestData(orderType, customerName, siteId, customerPhone, customerEmail, note, deliveryAddress, pickupAddress, externalId, encode, apiState);
    }
}
