/*
 * Holds a store's values as a plain record. Lombok generates a getter and setter for every field,
 * and nothing here checks or converts a value, so whatever the parser sets is returned unchanged.
 * Coordinates and distance are kept as text, while counts and amounts are longs or an int.
 */
package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One store as StoreJsonParser reads it from the ordering platform's JSON: its address and
 * contact, the ordering options it supports, its opening hours and its service channels.
 */
@Getter
@Setter
public class StoreDetails {
    private String id;
    /** The notes a customer may add to an item: whether they may and how long they may be. */
    private Boolean enabled;
    /**
     * maxLength is a primitive long, so it reads 0 when never set, unlike the boxed enabled above,
     * which stays null.
     */
    private long maxLength;
    private String name;
    private String storeName;
    private String telephone;
    private String streetAddress;
    private String crossStreet;
    private String city;
    private String state;
    private String zip;
    private String country;
    /**
     * Latitude and longitude are strings; a caller that needs numbers must parse them, and either
     * may be null.
     */
    private String latitude;
    private String longitude;
    /**
     * Being primitive, it reads 0 when never set, which cannot be told apart from a set value of
     * zero.
     */
    private long utcOffset;
    private String url;
    private String mobileUrl;
    private String distance;
    private String extRef;
    /**
     * Lombok names the getter of a primitive boolean with an is prefix, e.g. isAdvanceOnly, and
     * the same holds for every boolean field here.
     */
    private boolean advanceOnly;
    /** Whether the gift-card balance this record holds is used up (VehicleSelectionActivity). */
    private boolean balanceZero;
    private long advanceOrderDays;
    private boolean supportsCoupons;
    private boolean supportsLoyalty;
    private String supportedCardTypes;
    private boolean hasOloPass;
    private boolean supportsManualFire;
    private boolean canDeliver;
    private boolean canPickup;
    private boolean supportsElvetro;
    private boolean supportsDispatch;
    private String deliveryArea;
    /**
     * These amounts are longs that read 0 when unset; the class applies no unit or scaling to
     * them.
     */
    private long minimumDeliveryOrder;
    private long maximumPayInStoreOrder;
    private long deliveryFee;
    private boolean supportsTip;
    private boolean supportsSpecialInstructions;
    private long specialInstructionsMaxLength;
    private boolean supportsGuestOrdering;
    private boolean requiresPhoneNumber;
    private boolean supportsOnlineOrdering;
    private boolean supportsNationalMenu;
    private boolean supportsFeedback;
    private boolean supportsSplitPayments;
    private String slug;
    private boolean available;
    private boolean supportsGroupOrders;
    private boolean supportsProductRecipientNames;
    private boolean supportsBasketTransfers;
    private boolean allowHandoffChoiceAtManualFire;
    private String productRecipientNameLabel;
    private String customerFacingMessage;
    private boolean availabilityMessage;
    private boolean supportsDriveThru;
    private boolean showCalories;
    private String coText;
    /**
     * List fields stay null until set, and Lombok's getters return the stored list itself, so a
     * caller changing it changes this record.
     */
    private List<CheckoutField> customFields;
    private List<LabelEntry> labels;
    private List<StoreMetaData> metadata;
    private List<String> supportedTimeModes;
    private List<String> attributes;
    private List<String> supportedCountries;
    private List<ServiceChannel> serviceChannels;
    private boolean useEta;
    private OpeningHours hours;
    private OpeningHours deliveryHours;
    private List<String> tipTypes;
    private List<String> acceptedPaymentTypes;
    private List<String> cards;
    private List<FormField> formFields;
    private boolean deliveryNow;
    private int takeoutMin;
    private ElvetroInfo elvetro;
    private CategoryGroupOptions categoryGroupOptions;
}
