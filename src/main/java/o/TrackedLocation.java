package o;

/** A site of the user's trips as the SDK reports it to the app. */
public class TrackedLocation {
    private final String siteId;
    private final ArrivalStatus status;
    public String name;
    public String address;

    public TrackedLocation(String siteId) {
        this(siteId, null);
    }

    public TrackedLocation(String siteId, ArrivalStatus status) {
        this.siteId = siteId;
        this.status = status;
    }

    public String getSiteId() {
        return siteId;
    }

    public ArrivalStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return siteId + " " + status;
    }
}
