/*
 * Holds the geometry of a geocoding result as read from JSON: the viewport, bounds, location and
 * location type.
 */
package o;

public class Geometry {

    @JsonName(value = "viewport")
    private Viewport viewport;
    @JsonName(value = "bounds")
    private Bounds bounds;
    @JsonName(value = "location")
    private GeoLocation location;
    /**
     * The JSON key is the snake_case location_type, and toString prints it under that key.
     */
    @JsonName(value = "location_type")
    private String locationType;

    @Override
    public String toString() {
        return "Geometry{" +
                "viewport = '" + viewport + '\'' +
                ",bounds = '" + bounds + '\'' +
                ",location = '" + location + '\'' +
                ",location_type = '" + locationType + '\'' +
                "}";
    }
}
