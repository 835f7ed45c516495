package o;

import java.util.List;

/**
 * The location API's answer: the tracking id it belongs to, the user's trips by site, the sites,
 * the regions to watch and the location settings to track with.
 */
public class TrackingInfo {
    public String tid;
    public List<LocationEntry> activeLocations;
    public List<LocationEntry> otherLocations;
    public List<SiteInfo> sites;
    public List<TrackedRegion> regions;
    public List<TrackedRegion> extraRegions;
    public LocationSettings strategy;
}
