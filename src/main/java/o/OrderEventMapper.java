/*
 * Turns an SDK order event into the request body sent to the API. It copies the numeric readings
 * across. Enum-like values (event type, customer state, location permission, order state) are
 * converted to their API forms, and each optional one stays null when absent.
 */
package o;

import java.util.Locale;

public final class OrderEventMapper {

    public static final OrderEventRequestData toApiOrderEvent
            (OrderEventInfo $this$toApiOrderEvent) {
        Checks.checkNotNullParameter($this$toApiOrderEvent, "$this$toApiOrderEvent");
        int id = $this$toApiOrderEvent.orderId();
        OrderEventType eventType = OrderEventMappingKt.toApiOrderEventType($this$toApiOrderEvent.eventType());
        java.lang.Double latitude = $this$toApiOrderEvent.latitude();
        java.lang.Double longitude = $this$toApiOrderEvent.longitude();
        java.lang.Float speed = $this$toApiOrderEvent.speed();
        // The accuracy reading is held in the local named bearing and is passed in the fifth
        // constructor slot.
        java.lang.Float bearing = $this$toApiOrderEvent.accuracy();
        // The ETA in seconds is held in the local named sequence and is passed in the seventh
        // slot.
        Integer sequence = $this$toApiOrderEvent.etaSeconds();
        RideStatus rideStatus = $this$toApiOrderEvent.customerState();
        String apiRideStatus;
        // A missing customer state stays null instead of being mapped.
        if (rideStatus != null) {
            apiRideStatus = RideStateKt.toApiCustomerState(rideStatus);
        } else {
            apiRideStatus = null;
        }

        SdkLocationAuthorization authorization = $this$toApiOrderEvent.locationPermission();
        LocationAuthorization apiAuthorization;
        if (authorization != null) {
            // The SDK constant's name is lowercased with Locale.ROOT, so a constant FOO looks up
            // foo. valueOf throws IllegalArgumentException if LocationAuthorization has no
            // constant spelled that way.
            apiAuthorization = LocationAuthorization.valueOf(authorization.name().toLowerCase(Locale.ROOT));
        } else {
            apiAuthorization = null;
        }

        OrderState orderState = $this$toApiOrderEvent.state();
        String apiOrderState;
        if (orderState != null) {
            apiOrderState = OrderStateMappingKt.toApiOrderState(orderState);
        } else {
            apiOrderState = null;
        }

        // The rating value and comments fill the last two slots under the locals statusCode and
        // note.
        Integer statusCode = $this$toApiOrderEvent.customerRatingValue();
        String note = $this$toApiOrderEvent.customerRatingComments();
        // The arguments are positional, and longitude/latitude (Double), bearing/speed (Float) and
        // apiRideStatus/apiOrderState (String) share types, so they follow the constructor's order.
        // The ninth argument, the beacons, is always null.
        return new OrderEventRequestData(id, eventType, longitude, latitude, bearing, speed, sequence, apiRideStatus, null,
                apiAuthorization, apiOrderState, statusCode, note);
    }
}
