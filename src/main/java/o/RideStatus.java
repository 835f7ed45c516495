/*
 * Ride lifecycle states. Gson maps each constant to and from the lower-case string in its
 * SerializedName annotation, and UNKNOWN carries no such annotation.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum RideStatus
{
    // 0
    @SerializedName("created")
    CREATED,
    // 1
    @SerializedName("en_route")
    EN_ROUTE,
    // 2
    @SerializedName("nearby")
    NEARBY,
    // 3
    @SerializedName("arrived")
    ARRIVED,
    // 4
    @SerializedName("waiting")
    WAITING,
    // 5
    @SerializedName("completed")
    COMPLETED,
    // 6

    UNKNOWN;

    /**
     * Lists the constants in declaration order, so an index into this array matches the constant's
     * ordinal.
     */
    private static final RideStatus[] STATUSES = new RideStatus[] {
        CREATED, EN_ROUTE, NEARBY, ARRIVED, WAITING, COMPLETED, UNKNOWN
    };

    private RideStatus() {
    }
}
