package o;

/** One site of a request: a trip to start, complete or cancel, or a region the user is in. */
public class LocationRecord {
    public final String siteId;
    public final String status;
    public final NewHeadersCallback geo;

    public LocationRecord(String siteId, String status) {
        this(siteId, status, null);
    }

    public LocationRecord(String siteId, String status, NewHeadersCallback geo) {
        this.siteId = siteId;
        this.status = status;
        this.geo = geo;
    }
}
