/*
 * Converts app values to and from storable forms in pairs: the two enums to and from their ordinal
 * Integer, Instant to and from its ISO-8601 text, and UUID to and from its string. Null passes
 * through as null in every method except stringToUuid.
 */
package o;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

import java.util.UUID;

public final class TypeConverters {
    private final ZoneOffset kind = ZoneOffset.UTC;
    
    /**
     * Stores the enum as its ordinal, and null stays null. Reordering or inserting RideStatus
     * constants changes what already stored numbers mean.
     */
    public final Integer fromRideStatus(final RideStatus status) {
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
     * Indexes values() with the stored number, so 1 gives the second constant; a number outside 0
     * to values().length minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public final RideStatus toRideStatus(final Integer ordinal) {
        RideStatus routeStatus;
        if (ordinal != null) {
            final int intValue = ordinal;
            routeStatus = RideStatus.values()[intValue];
        }
        else {
            routeStatus = null;
        }
        return routeStatus;
    }
    
    /**
     * Same ordinal rule as fromRideStatus. Reordering OrderState constants changes stored
     * meanings.
     */
    public final Integer fromOrderState(final OrderState state) {
        Integer value;
        if (state != null) {
            value = ((Enum)state).ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    /**
     * Uses the same lookup as toRideStatus against OrderState.values(), with the same bounds.
     */
    public final OrderState toOrderState(final Integer ordinal) {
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
    
    /**
     * Expects the text that fromDateTime writes; any other text makes Instant.parse throw
     * DateTimeParseException.
     */
    public final Instant toDateTime(final String s) {
        Instant parse;
        if (s != null) {
            parse = Instant.parse((CharSequence)s);
        }
        else {
            parse = null;
        }
        return parse;
    }
    
    /**
     * Instant.toString gives ISO-8601 text in UTC, which toDateTime reads back to the same
     * instant.
     */
    public final String fromDateTime(final Instant dateTime) {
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
     * Malformed text makes UUID.fromString throw IllegalArgumentException.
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
