package o;

/** The site of a location update. */
class TripSite {
    String siteCode;
    String name;

    String displayName() {
        return name;
    }
}
