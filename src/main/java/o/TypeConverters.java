package o;

import java.util.UUID;

public final class TypeConverters {
    private final bkx kind = bkx.MediaBrowserCompat$ItemReceiver;
    
    /**
     * Stores the enum as its ordinal, and null stays null. Reordering or inserting RouteStatus
     * constants changes what already stored numbers mean.
     */
    public final Integer routeStatusToInt(final RouteStatus status) {
        Integer value;
        if (status != null) {
            value = ((Enum)status).ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    /**
     * values()[ordinal] throws ArrayIndexOutOfBoundsException for an ordinal outside the current
     * constants, for example a stored 5 when only 4 constants exist.
     */
    public final RouteStatus intToRouteStatus(final Integer ordinal) {
        RouteStatus routeStatus;
        if (ordinal != null) {
            final int intValue = ordinal;
            routeStatus = RouteStatus.values()[intValue];
        }
        else {
            routeStatus = null;
        }
        return routeStatus;
    }
    
    /**
     * Same ordinal rule as routeStatusToInt. Reordering OrderState constants changes stored
     * meanings.
     */
    public final Integer orderStateToInt(final OrderState state) {
        Integer value;
        if (state != null) {
            value = ((Enum)state).ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public final OrderState intToOrderState(final Integer ordinal) {
        OrderState orderState;
        if (ordinal != null) {
            final int intValue = ordinal;
            orderState = OrderState.values()[intValue];
        }
        else {
            orderState = null;
        }
        return orderState;
    }
    
    public final bjg stringToDateTime(final String s) {
        bjg parse;
        if (s != null) {
            parse = bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence)s);
        }
        else {
            parse = null;
        }
        return parse;
    }
    
    public final String dateTimeToString(final bjg dateTime) {
        String string;
        if (dateTime != null) {
            string = dateTime.toString();
        }
        else {
            string = null;
        }
        return string;
    }
    
    /**
     * Unlike the other converters, null is not passed through. UUID.fromString throws on null and
     * on malformed text.
     */
    public final UUID stringToUuid(final String s) {
        return UUID.fromString(s);
    }
    
    public final String uuidToString(final UUID uuid) {
        String string;
        if (uuid != null) {
            string = uuid.toString();
        }
        else {
            string = null;
        }
        return string;
    }
}
