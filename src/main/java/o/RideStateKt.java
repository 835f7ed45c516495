/*
 * Converts RideStatus values to lowercase API strings and back. Both switches use the same six
 * names, so each of those statuses survives a round trip.
 */
package o;

public final class RideStateKt {
	public static final String toApiCustomerState(RideStatus status) {
		String str;
		switch (status) {
			case CREATED:
				str = "created";
				break;
			case EN_ROUTE:
				str = "en_route";
				break;
			case NEARBY:
				str = "nearby";
				break;
			case ARRIVED:
				str = "arrived";
				break;
			case WAITING:
				str = "waiting";
				break;
			case COMPLETED:
				str = "completed";
				break;
			// Any status outside the six, such as UNKNOWN, becomes an empty string.
			default:
				str = "";
				break;
		}
		return str;
	}

	public static final RideStatus toCustomerState(String value) {
		switch (value) {
			case "arrived":
				return RideStatus.ARRIVED;
			case "created":
				return RideStatus.CREATED;
			case "completed":
				return RideStatus.COMPLETED;
			case "en_route":
				return RideStatus.EN_ROUTE;
			case "waiting":
				return RideStatus.WAITING;
			case "nearby":
				return RideStatus.NEARBY;
			default:
				break;
		}
		// Unrecognised text maps to UNKNOWN, including the empty string produced above. A null
		// value throws, because a switch on a null String fails.
		return RideStatus.UNKNOWN;
	}
}
