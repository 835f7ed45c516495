/*
 * Immutable record of one stored site: sixteen final fields are set once by a constructor and then
 * read back through getters. A constructor either takes every column value in order or copies an
 * API Site. Coordinates stay strings, and getLocation turns them into an Android Location on
 * demand, so a bad value only shows up there, as a null position.
 */
package o;

import android.location.Location;

/**
 * A site as the SDK keeps it in its local database (the `sites` table and the site columns of
 * `orders`). Latitude and longitude stay the text the API sent.
 */
public final class SiteEntity {
    private final int id;
    private final String name;
    private final String phone;
    private final String streetAddress;
    private final String fullAddress;
    private final String locality;
    private final String region;
    private final String country;
    private final String postalCode;
    /**
     * Kept as the API's text, not parsed; getLocation parses it again on each call.
     */
    private final String latitude;
    private final String longitude;
    private final String coverPhotoUrl;
    private final String iconUrl;
    private final String instructions;
    private final String description;
    private final String partnerIdentifier;

    /**
     * Stores each argument as given, with no null or format checks; the arguments run in the same
     * order as the fields.
     */
    public SiteEntity(int id, String name, String phone, String streetAddress, String fullAddress, String locality,
                 String region, String country, String postalCode, String latitude, String longitude,
                 String coverPhotoUrl, String iconUrl, String instructions, String description,
                 String partnerIdentifier) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.streetAddress = streetAddress;
        this.fullAddress = fullAddress;
        this.locality = locality;
        this.region = region;
        this.country = country;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coverPhotoUrl = coverPhotoUrl;
        this.iconUrl = iconUrl;
        this.instructions = instructions;
        this.description = description;
        this.partnerIdentifier = partnerIdentifier;
    }

    /**
     * From a site of the sites API. The API site has no phone accessor, and its project logo is
     * the icon.
     */
    public SiteEntity(Site site) {
        // Entities built this way always return null from getPhone.
        this(site.id(), site.name(), null, site.streetAddress(), site.fullAddress(), site.locality(), site.region(),
                site.country(), site.postalCode(), site.latitude(), site.longitude(), site.coverPhotoUrl(),
                site.projectLogoUrl(), site.instructions(), site.description(), site.partnerIdentifier());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getDescription() {
        return description;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    /**
     * The site's position, or null when either coordinate is missing or not a number.
     */
    public Location getLocation() {
        // A Location comes back only if both coordinates parse, and a new one is created on each
        // call, so callers never share one.
        try {
            Location location = new Location("site");
            // Double.parseDouble throws NullPointerException on a null string and
            // NumberFormatException on text like "north", and both land in the catch. For example,
            // "51.5" and "-0.12" give a Location at 51.5, -0.12. A null longitude yields null even
            // though the latitude was already set, because that Location is discarded.
            location.setLatitude(Double.parseDouble(latitude));
            location.setLongitude(Double.parseDouble(longitude));
            return location;
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
