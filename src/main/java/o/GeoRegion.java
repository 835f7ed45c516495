package o;

import java.util.List;

/** The store regions the geofence web service defines, with the token its events are sent with. */
public class GeoRegion {
    private String regionEventAccessToken;
    private List<StoreLocation> geoRegions;

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }

    public List<StoreLocation> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<StoreLocation> geoRegions) {
        this.geoRegions = geoRegions;
    }
}
