package o;

/** One step of a trip: the place, the site code and the step's status. */
class TripStep {
    String placeId;
    String siteCode;
    String status;
}
