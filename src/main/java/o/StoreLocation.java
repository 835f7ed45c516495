/*
 * Stores a geofence region as a mutable bean. Each getter returns exactly what its setter stored,
 * with no checks, and every field is null until set.
 */
package o;

/** A store's geofence region: its kind, store code, centre and radius in metres. */
public class StoreLocation {
    private String regionType;
    /**
     * Radius is a Number, so readers choose intValue, doubleValue or similar themselves.
     */
    private Number radius;
    private String storeCode;
    private Coordinates coordinates;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public Number getRadius() {
        return radius;
    }

    public void setRadius(Number radius) {
        this.radius = radius;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
