package o;

/** Where a user stands on a trip to a site. */
public enum ArrivalStatus {
    IN_TRANSIT,
    APPROACHING,
    ARRIVED,
    INITIATED_ARRIVED
}
