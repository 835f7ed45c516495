/*
 * Holds one order as read from JSON, with each @SerializedName telling Gson which snake_case key
 * fills which field. Nothing in the class assigns its fields and there are no setters, so values
 * arrive only by reflection such as Gson's; afterwards getters read them. equals, hashCode and
 * toString each walk all 41 fields in declaration order. Timestamps, coordinates and identifiers
 * are kept as raw strings and never parsed, so every comparison on them is textual.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves each int at 0 and each
 * reference field at null until reflection fills them.
 */
public final class Order
{
    /**
     * id and siteId are primitive ints, so an absent JSON key leaves 0, and equals cannot tell
     * that apart from an explicit 0; the reference fields stay null instead, which equals does
     * distinguish.
     */
    private int id;
    /**
     * The annotation pins the JSON key, so renaming this field leaves parsing unchanged; the label
     * printed by toString is a separate literal and would not follow a rename.
     */
    @SerializedName(value = "state")
    private String orderState;
    /**
     * type has no annotation, so Gson matches it by the field name itself; renaming this field
     * changes which JSON key fills it.
     */
    private String type;
    @SerializedName(value = "customer_state")
    private String customerState;
    /**
     * This and the other timestamp fields stay raw strings: equals compares them character by
     * character, so the same instant written in two formats makes two orders unequal.
     */
    @SerializedName(value = "arrived_at")
    private String arrivedAt;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    @SerializedName(value = "redeemed_at")
    private String redeemedAt;
    @SerializedName(value = "redemption_code")
    private String redemptionCode;
    @SerializedName(value = "eta_at")
    private String etaAt;
    @SerializedName(value = "partner_identifier")
    private String partnerIdentifier;
    @SerializedName(value = "display_name")
    private String displayName;
    @SerializedName(value = "display_detail")
    private String displayDetail;
    /**
     * Kept as an int while sitePartnerId below is a string; the two are separate values and
     * neither is derived from the other here.
     */
    @SerializedName(value = "site_id")
    private int siteId;
    @SerializedName(value = "site_partner_identifier")
    private String sitePartnerId;
    @SerializedName(value = "site_name")
    private String siteName;
    @SerializedName(value = "site_phone")
    private String sitePhone;
    @SerializedName(value = "site_street_address")
    private String siteStreetAddress;
    @SerializedName(value = "site_full_address")
    private String siteFullAddress;
    @SerializedName(value = "site_locality")
    private String siteLocality;
    @SerializedName(value = "site_region")
    private String siteRegion;
    @SerializedName(value = "site_country")
    private String siteCountry;
    @SerializedName(value = "site_postal_code")
    private String sitePostalCode;
    /**
     * Longitude and latitude are strings, so "1.5" and "1.50" make two orders unequal even though
     * they name the same number.
     */
    @SerializedName(value = "site_longitude")
    private String siteLongitude;
    @SerializedName(value = "site_latitude")
    private String siteLatitude;
    @SerializedName(value = "site_instructions")
    private String siteInstructions;
    @SerializedName(value = "site_description")
    private String siteDescription;
    /**
     * Stored exactly as received with no URL parsing, so a malformed value only shows up where a
     * caller uses it.
     */
    @SerializedName(value = "site_cover_photo_url")
    private String siteCoverPhotoUrl;
    /**
     * The list is compared and hashed through List.equals and List.hashCode, which are
     * element-wise and order-sensitive, so the same regions in another order make a different
     * Order.
     */
    @SerializedName(value = "site_beacon_regions")
    private List<BeaconRegionResponse> siteBeaconRegions;
    @SerializedName(value = "project_accent_color")
    private String projectAccentColor;
    @SerializedName(value = "project_accent_text_color")
    private String projectAccentTextColor;
    @SerializedName(value = "project_logo_url")
    private String projectLogoUrl;
    @SerializedName(value = "pickup_window")
    private String pickupWindow;
    @SerializedName(value = "pickup_type")
    private String pickupType;
    @SerializedName(value = "customer_id")
    private String customerId;
    @SerializedName(value = "customer_name")
    private String customerName;
    @SerializedName(value = "customer_car_type")
    private String customerCarType;
    @SerializedName(value = "customer_car_color")
    private String customerCarColor;
    @SerializedName(value = "customer_license_plate")
    private String customerLicensePlate;
    /**
     * Boxed so that an absent rating stays null rather than collapsing to 0; callers must handle
     * null before unboxing.
     */
    @SerializedName(value = "customer_rating_value")
    private Integer customerRatingValue;
    @SerializedName(value = "customer_rating_comments")
    private String customerRatingComments;
    
    public final int getId() {
        return this.id;
    }
    
    /**
     * Returns the raw "state" text with no mapping to a fixed set of values, so callers compare
     * strings; null when the key was absent.
     */
    public final String getOrderState() {
        return this.orderState;
    }
    
    public final String getType() {
        return this.type;
    }
    
    /**
     * Same raw-string handling as getOrderState, but filled from the separate "customer_state"
     * key.
     */
    public final String getCustomerState() {
        return this.customerState;
    }
    
    public final String getArrivedAt() {
        return this.arrivedAt;
    }
    
    public final String getCreatedAt() {
        return this.createdAt;
    }
    
    public final String getUpdatedAt() {
        return this.updatedAt;
    }
    
    public final String getRedeemedAt() {
        return this.redeemedAt;
    }
    
    public final String getRedemptionCode() {
        return this.redemptionCode;
    }
    
    public final String getEtaAt() {
        return this.etaAt;
    }
    
    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }
    
    public final String getDisplayName() {
        return this.displayName;
    }
    
    public final String getDisplayDetail() {
        return this.displayDetail;
    }
    
    public final int getSiteId() {
        return this.siteId;
    }
    
    public final String getSitePartnerId() {
        return this.sitePartnerId;
    }
    
    public final String getSiteName() {
        return this.siteName;
    }
    
    public final String getSitePhone() {
        return this.sitePhone;
    }
    
    public final String getSiteStreetAddress() {
        return this.siteStreetAddress;
    }
    
    public final String getSiteFullAddress() {
        return this.siteFullAddress;
    }
    
    public final String getSiteLocality() {
        return this.siteLocality;
    }
    
    public final String getSiteRegion() {
        return this.siteRegion;
    }
    
    public final String getSiteCountry() {
        return this.siteCountry;
    }
    
    public final String getSitePostalCode() {
        return this.sitePostalCode;
    }
    
    public final String getSiteLongitude() {
        return this.siteLongitude;
    }
    
    public final String getSiteLatitude() {
        return this.siteLatitude;
    }
    
    public final String getSiteInstructions() {
        return this.siteInstructions;
    }
    
    public final String getSiteDescription() {
        return this.siteDescription;
    }
    
    public final String getSiteCoverPhotoUrl() {
        return this.siteCoverPhotoUrl;
    }
    
    /**
     * Returns the very list held by this order, not a copy, so any change made through it also
     * changes this order's equals and hashCode results.
     */
    public final List<BeaconRegionResponse> getSiteBeaconRegions() {
        return this.siteBeaconRegions;
    }
    
    public final String getProjectLogoUrl() {
        return this.projectLogoUrl;
    }
    
    public final String getPickupWindow() {
        return this.pickupWindow;
    }
    
    public final String getPickupType() {
        return this.pickupType;
    }
    
    public final String getCustomerId() {
        return this.customerId;
    }
    
    public final String getCustomerName() {
        return this.customerName;
    }
    
    public final String getCustomerCarType() {
        return this.customerCarType;
    }
    
    public final String getCustomerCarColor() {
        return this.customerCarColor;
    }
    
    public final String getCustomerLicensePlate() {
        return this.customerLicensePlate;
    }
    
    /**
     * May be null; assigning the result straight to an int throws NullPointerException on
     * unboxing.
     */
    public final Integer getCustomerRatingValue() {
        return this.customerRatingValue;
    }
    
    public final String getCustomerRatingComments() {
        return this.customerRatingComments;
    }
    
    /**
     * Identity returns true at once; otherwise instanceof rejects null and other types, and then
     * fields are compared in declaration order, stopping at the first mismatch. Ints use ==;
     * references go through Kotlin's Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, so a null field never throws here.
     */
    @Override
    public boolean equals(final java.lang.Object other) {
        if (this != other) {
            if (other instanceof Order) {
                final Order order = (Order)other;
                // customerRatingValue goes through areEqual rather than ==, so two separately
                // boxed Integer 200 values still match. A field added to the class must be added
                // here, in hashCode and in toString alike, or equal orders could hash differently.
                if (this.id == order.id && Intrinsics.areEqual(this.orderState, order.orderState) && Intrinsics.areEqual(this.type, order.type) && Intrinsics.areEqual(this.customerState, order.customerState) && Intrinsics.areEqual(this.arrivedAt, order.arrivedAt) && Intrinsics.areEqual(this.createdAt, order.createdAt) && Intrinsics.areEqual(this.updatedAt, order.updatedAt) && Intrinsics.areEqual(this.redeemedAt, order.redeemedAt) && Intrinsics.areEqual(this.redemptionCode, order.redemptionCode) && Intrinsics.areEqual(this.etaAt, order.etaAt) && Intrinsics.areEqual(this.partnerIdentifier, order.partnerIdentifier) && Intrinsics.areEqual(this.displayName, order.displayName) && Intrinsics.areEqual(this.displayDetail, order.displayDetail) && this.siteId == order.siteId && Intrinsics.areEqual(this.sitePartnerId, order.sitePartnerId) && Intrinsics.areEqual(this.siteName, order.siteName) && Intrinsics.areEqual(this.sitePhone, order.sitePhone) && Intrinsics.areEqual(this.siteStreetAddress, order.siteStreetAddress) && Intrinsics.areEqual(this.siteFullAddress, order.siteFullAddress) && Intrinsics.areEqual(this.siteLocality, order.siteLocality) && Intrinsics.areEqual(this.siteRegion, order.siteRegion) && Intrinsics.areEqual(this.siteCountry, order.siteCountry) && Intrinsics.areEqual(this.sitePostalCode, order.sitePostalCode) && Intrinsics.areEqual(this.siteLongitude, order.siteLongitude) && Intrinsics.areEqual(this.siteLatitude, order.siteLatitude) && Intrinsics.areEqual(this.siteInstructions, order.siteInstructions) && Intrinsics.areEqual(this.siteDescription, order.siteDescription) && Intrinsics.areEqual(this.siteCoverPhotoUrl, order.siteCoverPhotoUrl) && Intrinsics.areEqual(this.siteBeaconRegions, order.siteBeaconRegions) && Intrinsics.areEqual(this.projectAccentColor, order.projectAccentColor) && Intrinsics.areEqual(this.projectAccentTextColor, order.projectAccentTextColor) && Intrinsics.areEqual(this.projectLogoUrl, order.projectLogoUrl) && Intrinsics.areEqual(this.pickupWindow, order.pickupWindow) && Intrinsics.areEqual(this.pickupType, order.pickupType) && Intrinsics.areEqual(this.customerId, order.customerId) && Intrinsics.areEqual(this.customerName, order.customerName) && Intrinsics.areEqual(this.customerCarType, order.customerCarType) && Intrinsics.areEqual(this.customerCarColor, order.customerCarColor) && Intrinsics.areEqual(this.customerLicensePlate, order.customerLicensePlate) && Intrinsics.areEqual(this.customerRatingValue, order.customerRatingValue) && Intrinsics.areEqual(this.customerRatingComments, order.customerRatingComments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Folds the fields into h = h * 31 + fieldHash in declaration order, starting from id, with
     * null contributing 0 and int overflow wrapping silently. Worked case: two orders differing
     * only in customerRatingComments differ in hash by exactly the difference of those strings'
     * hashes, because that last term is added with multiplier 1. A null rating and an Integer 0
     * rating both contribute 0, so they collide here while equals keeps them apart.
     */
    @Override
    public int hashCode() {
        final int id = this.id;
        final String orderState = this.orderState;
        // Doubles as the last field's hash: it starts at 0 and is overwritten only when
        // customerRatingComments is non-null, matching the null-as-0 rule of the other terms.
        int hashCode = 0;
        final int n = (orderState != null) ? orderState.hashCode() : 0;
        final String type = this.type;
        final int n2 = (type != null) ? type.hashCode() : 0;
        final String customerState = this.customerState;
        final int n3 = (customerState != null) ? customerState.hashCode() : 0;
        final String arrivedAt = this.arrivedAt;
        final int n4 = (arrivedAt != null) ? arrivedAt.hashCode() : 0;
        final String createdAt = this.createdAt;
        final int n5 = (createdAt != null) ? createdAt.hashCode() : 0;
        final String updatedAt = this.updatedAt;
        final int n6 = (updatedAt != null) ? updatedAt.hashCode() : 0;
        final String redeemedAt = this.redeemedAt;
        final int n7 = (redeemedAt != null) ? redeemedAt.hashCode() : 0;
        final String redemptionCode = this.redemptionCode;
        final int n8 = (redemptionCode != null) ? redemptionCode.hashCode() : 0;
        final String etaAt = this.etaAt;
        final int n9 = (etaAt != null) ? etaAt.hashCode() : 0;
        final String partnerIdentifier = this.partnerIdentifier;
        final int n10 = (partnerIdentifier != null) ? partnerIdentifier.hashCode() : 0;
        final String displayName = this.displayName;
        final int n11 = (displayName != null) ? displayName.hashCode() : 0;
        final String displayDetail = this.displayDetail;
        final int n12 = (displayDetail != null) ? displayDetail.hashCode() : 0;
        // The int is used directly as its own hash, the same value Integer.hashCode would give.
        final int siteId = this.siteId;
        final String sitePartnerId = this.sitePartnerId;
        final int n13 = (sitePartnerId != null) ? sitePartnerId.hashCode() : 0;
        final String siteName = this.siteName;
        final int n14 = (siteName != null) ? siteName.hashCode() : 0;
        final String sitePhone = this.sitePhone;
        final int n15 = (sitePhone != null) ? sitePhone.hashCode() : 0;
        final String siteStreetAddress = this.siteStreetAddress;
        final int n16 = (siteStreetAddress != null) ? siteStreetAddress.hashCode() : 0;
        final String siteFullAddress = this.siteFullAddress;
        final int n17 = (siteFullAddress != null) ? siteFullAddress.hashCode() : 0;
        final String siteLocality = this.siteLocality;
        final int n18 = (siteLocality != null) ? siteLocality.hashCode() : 0;
        final String siteRegion = this.siteRegion;
        final int n19 = (siteRegion != null) ? siteRegion.hashCode() : 0;
        final String siteCountry = this.siteCountry;
        final int n20 = (siteCountry != null) ? siteCountry.hashCode() : 0;
        final String sitePostalCode = this.sitePostalCode;
        final int n21 = (sitePostalCode != null) ? sitePostalCode.hashCode() : 0;
        final String siteLongitude = this.siteLongitude;
        final int n22 = (siteLongitude != null) ? siteLongitude.hashCode() : 0;
        final String siteLatitude = this.siteLatitude;
        final int n23 = (siteLatitude != null) ? siteLatitude.hashCode() : 0;
        final String siteInstructions = this.siteInstructions;
        final int n24 = (siteInstructions != null) ? siteInstructions.hashCode() : 0;
        final String siteDescription = this.siteDescription;
        final int n25 = (siteDescription != null) ? siteDescription.hashCode() : 0;
        final String siteCoverPhotoUrl = this.siteCoverPhotoUrl;
        final int n26 = (siteCoverPhotoUrl != null) ? siteCoverPhotoUrl.hashCode() : 0;
        final List<BeaconRegionResponse> siteBeaconRegions = this.siteBeaconRegions;
        // List.hashCode is built from its elements in order, so this term depends on
        // BeaconRegionResponse.hashCode for each entry.
        final int n27 = (siteBeaconRegions != null) ? siteBeaconRegions.hashCode() : 0;
        final String projectAccentColor = this.projectAccentColor;
        final int n28 = (projectAccentColor != null) ? projectAccentColor.hashCode() : 0;
        final String projectAccentTextColor = this.projectAccentTextColor;
        final int n29 = (projectAccentTextColor != null) ? projectAccentTextColor.hashCode() : 0;
        final String projectLogoUrl = this.projectLogoUrl;
        final int n30 = (projectLogoUrl != null) ? projectLogoUrl.hashCode() : 0;
        final String pickupWindow = this.pickupWindow;
        final int n31 = (pickupWindow != null) ? pickupWindow.hashCode() : 0;
        final String pickupType = this.pickupType;
        final int n32 = (pickupType != null) ? pickupType.hashCode() : 0;
        final String customerId = this.customerId;
        final int n33 = (customerId != null) ? customerId.hashCode() : 0;
        final String customerName = this.customerName;
        final int n34 = (customerName != null) ? customerName.hashCode() : 0;
        final String customerCarType = this.customerCarType;
        final int n35 = (customerCarType != null) ? customerCarType.hashCode() : 0;
        final String customerCarColor = this.customerCarColor;
        final int n36 = (customerCarColor != null) ? customerCarColor.hashCode() : 0;
        final String customerLicensePlate = this.customerLicensePlate;
        final int n37 = (customerLicensePlate != null) ? customerLicensePlate.hashCode() : 0;
        final Integer customerRatingValue = this.customerRatingValue;
        final int n38 = (customerRatingValue != null) ? customerRatingValue.hashCode() : 0;
        final String customerRatingComments = this.customerRatingComments;
        if (customerRatingComments != null) {
            hashCode = customerRatingComments.hashCode();
        }
        // Each term is a field that equals also compares, which keeps equal orders hashing alike;
        // 41 terms in all, so id ends up multiplied by 31 forty times, with wraparound.
        return (((((((((((((((((((((((((((((((((((((((id * 31 + n) * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n11) * 31 + n12) * 31 + siteId) * 31 + n13) * 31 + n14) * 31 + n15) * 31 + n16) * 31 + n17) * 31 + n18) * 31 + n19) * 31 + n20) * 31 + n21) * 31 + n22) * 31 + n23) * 31 + n24) * 31 + n25) * 31 + n26) * 31 + n27) * 31 + n28) * 31 + n29) * 31 + n30) * 31 + n31) * 31 + n32) * 31 + n33) * 31 + n34) * 31 + n35) * 31 + n36) * 31 + n37) * 31 + n38) * 31 + hashCode;
    }
    
    /**
     * Prints every field on one line, nulls as "null" and the beacon list through its own
     * toString. Two labels, siteCoverPhotoURL and projectLogoURL, are spelled differently from
     * their field names, so searches over this output should use those spellings.
     */
    @Override
    public String toString() {
        return "Order(id=" + this.id + ", orderState=" + this.orderState + ", type=" + this.type + ", customerState=" + this.customerState + ", arrivedAt=" + this.arrivedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", redeemedAt=" + this.redeemedAt + ", redemptionCode=" + this.redemptionCode + ", etaAt=" + this.etaAt + ", partnerIdentifier=" + this.partnerIdentifier + ", displayName=" + this.displayName + ", displayDetail=" + this.displayDetail + ", siteId=" + this.siteId + ", sitePartnerId=" + this.sitePartnerId + ", siteName=" + this.siteName + ", sitePhone=" + this.sitePhone + ", siteStreetAddress=" + this.siteStreetAddress + ", siteFullAddress=" + this.siteFullAddress + ", siteLocality=" + this.siteLocality + ", siteRegion=" + this.siteRegion + ", siteCountry=" + this.siteCountry + ", sitePostalCode=" + this.sitePostalCode + ", siteLongitude=" + this.siteLongitude + ", siteLatitude=" + this.siteLatitude + ", siteInstructions=" + this.siteInstructions + ", siteDescription=" + this.siteDescription + ", siteCoverPhotoURL=" + this.siteCoverPhotoUrl + ", siteBeaconRegions=" + this.siteBeaconRegions + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ", pickupWindow=" + this.pickupWindow + ", pickupType=" + this.pickupType + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
