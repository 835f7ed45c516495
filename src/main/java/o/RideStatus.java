package o;

public enum RideStatus
{
    // 0

    CREATED,
    // 1

    EN_ROUTE,
    // 2

    NEARBY,
    // 3

    ARRIVED,
    // 4

    WAITING,
    // 5

    COMPLETED,
    // 6

    UNKNOWN;

    /**
     * The values are in declaration order, so each index equals the ordinal, 0 through 6.
     */
    private static final RideStatus[] STATUSES = new RideStatus[] {
        CREATED, EN_ROUTE, NEARBY, ARRIVED, WAITING, COMPLETED, UNKNOWN
    };

    private RideStatus() {
    }
}
