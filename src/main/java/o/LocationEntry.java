package o;

/** One trip of the user in a TrackingInfo: the site and where the user stands on the way. */
public class LocationEntry {
    public String siteId;
    public ArrivalStatus status;
    public boolean trackable;
    public boolean monitoring;
}
