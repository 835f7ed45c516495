package o;

public final class OrderEventMapper {

    public static final ApiOrderEvent toApiOrderEvent
            (OrderEventInfo $this$toApiOrderEvent) {
        Checks.checkNotNullParameter($this$toApiOrderEvent, "$this$toApiOrderEvent");
        int id = $this$toApiOrderEvent.getId();
        // eventType is mapped without a null check, unlike rideStatus, location authorization and
        // orderState, which map to null when absent.
        ApiEventType eventType = EventTypeMapper.toApi($this$toApiOrderEvent.getEventType());
        java.lang.Double latitude = $this$toApiOrderEvent.getLatitude();
        java.lang.Double longitude = $this$toApiOrderEvent.getLongitude();
        java.lang.Float speed = $this$toApiOrderEvent.getSpeed();
        java.lang.Float bearing = $this$toApiOrderEvent.getBearing();
        Integer sequence = $this$toApiOrderEvent.getSequence();
        RideStatus rideStatus = $this$toApiOrderEvent.getRideStatus();
        String apiRideStatus;
        if (rideStatus != null) {
            apiRideStatus = RideStatusMapper.toApi(rideStatus);
        } else {
            apiRideStatus = null;
        }

        LocationAuthorization authorization = $this$toApiOrderEvent.getLocationAuthorization();
        ApiLocationAuthorization apiAuthorization;
        if (authorization != null) {
            apiAuthorization = LocationAuthorizationMapper.toApi(authorization);
        } else {
            apiAuthorization = null;
        }

        OrderState orderState = $this$toApiOrderEvent.getOrderState();
        String apiOrderState;
        if (orderState != null) {
            apiOrderState = OrderStateMapper.toApi(orderState);
        } else {
            apiOrderState = null;
        }

        Integer statusCode = $this$toApiOrderEvent.getStatusCode();
        String note = $this$toApiOrderEvent.getNote();
        // The arguments are positional, and latitude/longitude (Double), speed/bearing (Float) and
        // apiRideStatus/apiOrderState (String) share types, so a swap still compiles. The ninth
        // argument is always null.
        return new ApiOrderEvent(id, eventType, latitude, longitude, speed, bearing, sequence, apiRideStatus, null,
                apiAuthorization, apiOrderState, statusCode, note);
    }
}
