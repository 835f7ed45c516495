/*
 * Describes one site read from JSON: its id and type, a partner identifier, names, a full address
 * and its parts, coordinates kept as text, instructions, a description, a phone number, image URLs
 * and accent colors. Most fields carry @SerializedName keys. id and type have none, so Gson binds
 * them by field name unless it is set up with another naming policy. Accessors return sixteen of
 * the twenty fields, while phone, displayName and the two accent colors have no accessor in this
 * class. equals, hashCode and toString cover all twenty fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Site {
    /**
     * The JSON key "address" fills fullAddress, so the field can be renamed freely, but the
     * annotation value must keep matching the key.
     */
    @SerializedName(value = "address")
    private String fullAddress;
    @SerializedName(value = "cover_photo_url")
    private String coverPhotoUrl;
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "display_name")
    private String displayName;
    /**
     * id is a primitive int, so it reads 0 rather than null whenever it has not been set.
     */
    private int id;
    @SerializedName(value = "instructions")
    private String instructions;
    /**
     * Coordinates are kept as strings, so callers must parse them. Equality compares the text, so
     * "1.50" and "1.5" count as different sites.
     */
    @SerializedName(value = "latitude")
    private String latitude;
    @SerializedName(value = "locality")
    private String locality;
    @SerializedName(value = "longitude")
    private String longitude;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "partner_identifier")
    private String partnerIdentifier;
    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "postal_code")
    private String postalCode;
    @SerializedName(value = "project_logo_url")
    private String projectLogoUrl;
    @SerializedName(value = "project_accent_color")
    private String projectAccentColor;
    @SerializedName(value = "project_accent_text_color")
    private String projectAccentTextColor;
    @SerializedName(value = "region")
    private String region;
    @SerializedName(value = "street_address")
    private String streetAddress;
    /**
     * type, like id, carries no annotation and is bound by its field name.
     */
    private String type;

    public final String type() {
        return this.type;
    }

    public final int id() {
        return this.id;
    }

    public final String partnerIdentifier() {
        return this.partnerIdentifier;
    }

    public final String name() {
        return this.name;
    }

    public final String fullAddress() {
        return this.fullAddress;
    }

    public final String streetAddress() {
        return this.streetAddress;
    }

    public final String locality() {
        return this.locality;
    }

    public final String region() {
        return this.region;
    }

    public final String country() {
        return this.country;
    }

    public final String postalCode() {
        return this.postalCode;
    }

    public final String longitude() {
        return this.longitude;
    }

    public final String latitude() {
        return this.latitude;
    }

    public final String instructions() {
        return this.instructions;
    }

    public final String description() {
        return this.description;
    }

    public final String coverPhotoUrl() {
        return this.coverPhotoUrl;
    }

    public final String projectLogoUrl() {
        return this.projectLogoUrl;
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof Site) {
                Site site = (Site) obj;
                // Comparison stops at the first mismatch, starting with type and id. All twenty
                // fields must match, including the four that have no accessor, so two sites that
                // differ only in phone are unequal.
                if (Intrinsics.areEqual((java.lang.Object) this.type, (java.lang.Object) site.type) && this.id == site.id && Intrinsics.areEqual((java.lang.Object) this.partnerIdentifier, (java.lang.Object) site.partnerIdentifier) && Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) site.name) && Intrinsics.areEqual((java.lang.Object) this.fullAddress, (java.lang.Object) site.fullAddress) && Intrinsics.areEqual((java.lang.Object) this.streetAddress, (java.lang.Object) site.streetAddress) && Intrinsics.areEqual((java.lang.Object) this.locality, (java.lang.Object) site.locality) && Intrinsics.areEqual((java.lang.Object) this.region, (java.lang.Object) site.region) && Intrinsics.areEqual((java.lang.Object) this.country, (java.lang.Object) site.country) && Intrinsics.areEqual((java.lang.Object) this.postalCode, (java.lang.Object) site.postalCode) && Intrinsics.areEqual((java.lang.Object) this.longitude, (java.lang.Object) site.longitude) && Intrinsics.areEqual((java.lang.Object) this.latitude, (java.lang.Object) site.latitude) && Intrinsics.areEqual((java.lang.Object) this.instructions, (java.lang.Object) site.instructions) && Intrinsics.areEqual((java.lang.Object) this.description, (java.lang.Object) site.description) && Intrinsics.areEqual((java.lang.Object) this.coverPhotoUrl, (java.lang.Object) site.coverPhotoUrl) && Intrinsics.areEqual((java.lang.Object) this.phone, (java.lang.Object) site.phone) && Intrinsics.areEqual((java.lang.Object) this.displayName, (java.lang.Object) site.displayName) && Intrinsics.areEqual((java.lang.Object) this.projectAccentColor, (java.lang.Object) site.projectAccentColor) && Intrinsics.areEqual((java.lang.Object) this.projectAccentTextColor, (java.lang.Object) site.projectAccentTextColor) && Intrinsics.areEqual((java.lang.Object) this.projectLogoUrl, (java.lang.Object) site.projectLogoUrl)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String type = this.type;
        // Example: type null and id 5 give 0 * 31 + 5 = 5. Each following line multiplies the
        // total by 31 and adds the next field's hash, with null adding 0, and overflow wraps
        // silently.
        int hashCode = ((type != null ? type.hashCode() : 0) * 31) + Integer.hashCode(this.id);
        hashCode = (hashCode * 31) + (this.partnerIdentifier != null ? this.partnerIdentifier.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.name != null ? this.name.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.fullAddress != null ? this.fullAddress.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.streetAddress != null ? this.streetAddress.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.locality != null ? this.locality.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.region != null ? this.region.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.country != null ? this.country.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.postalCode != null ? this.postalCode.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.longitude != null ? this.longitude.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.latitude != null ? this.latitude.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.instructions != null ? this.instructions.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.description != null ? this.description.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.coverPhotoUrl != null ? this.coverPhotoUrl.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.phone != null ? this.phone.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.displayName != null ? this.displayName.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.projectAccentColor != null ? this.projectAccentColor.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.projectAccentTextColor != null ? this.projectAccentTextColor.hashCode() : 0);
        // Fields are hashed in the same order and set that equals compares, so equal sites always
        // produce equal hashes.
        return (hashCode * 31) + (this.projectLogoUrl != null ? this.projectLogoUrl.hashCode() : 0);
    }

    public String toString() {
        // The labels coverPhotoURL and projectLogoURL use an upper-case URL, unlike the field
        // names, so searches of logged output must use those spellings.
        return "Site(type=" + this.type + ", id=" + this.id + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", fullAddress=" + this.fullAddress + ", streetAddress=" + this.streetAddress + ", locality=" + this.locality + ", region=" + this.region + ", country=" + this.country + ", postalCode=" + this.postalCode + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", instructions=" + this.instructions + ", description=" + this.description + ", coverPhotoURL=" + this.coverPhotoUrl + ", phone=" + this.phone + ", displayName=" + this.displayName + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ")";
    }
}
