package o;

/** A point of a geocoding reply: its latitude and longitude. */
public class GeoLocation {
    @JsonName(value = "lat")
    private double lat;
    @JsonName(value = "lng")
    private double lng;
}
