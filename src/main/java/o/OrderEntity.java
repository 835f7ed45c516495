/*
 * Holds one order as an immutable value: every field is final and only getters are exposed. The
 * first constructor takes the fields as given, and the second builds them from an API Order. The
 * second constructor parses the time texts into instants, maps the two state names, decodes the
 * pickup window, and groups the flat site and customer fields into SiteEntity and CustomerInfo
 * objects before passing everything to the first.
 */
package o;

import org.threeten.bp.Instant;

/**
 * A curbside order as the SDK keeps it in its local database, built from the API's Order.
 */
public final class OrderEntity {
    private final int id;
    private final String type;
    private final Instant createdAt;
    private final Instant arrivedAt;
    private final Instant updatedAt;
    private final Instant redeemedAt;
    private final RideStatus customerState;
    private final OrderState orderState;
    private final Instant etaAt;
    private final String displayName;
    private final String displayDetail;
    private final String partnerIdentifier;
    private final String redemptionCode;
    private final String customerId;
    private final Range pickupWindow;
    private final String pickupType;
    private final SiteEntity site;
    private final CustomerInfo customer;
    private final Integer customerRatingValue;
    private final String customerRatingComments;

    /**
     * Takes every value positionally with no checks, so callers must keep the argument order. For
     * example, createdAt comes before arrivedAt, and swapping two Instant arguments would still
     * compile.
     */
    public OrderEntity(int id, String type, Instant createdAt, Instant arrivedAt, Instant updatedAt, Instant redeemedAt,
                  RideStatus customerState, OrderState orderState, Instant etaAt, String displayName,
                  String displayDetail, String partnerIdentifier, String redemptionCode, String customerId,
                  Range pickupWindow, String pickupType, SiteEntity site, CustomerInfo customer,
                  Integer customerRatingValue, String customerRatingComments) {
        this.id = id;
        this.type = type;
        this.createdAt = createdAt;
        this.arrivedAt = arrivedAt;
        this.updatedAt = updatedAt;
        this.redeemedAt = redeemedAt;
        this.customerState = customerState;
        this.orderState = orderState;
        this.etaAt = etaAt;
        this.displayName = displayName;
        this.displayDetail = displayDetail;
        this.partnerIdentifier = partnerIdentifier;
        this.redemptionCode = redemptionCode;
        this.customerId = customerId;
        this.pickupWindow = pickupWindow;
        this.pickupType = pickupType;
        this.site = site;
        this.customer = customer;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    /**
     * From an order of the API: times are parsed as instants, the states mapped from their API
     * names, and the site and customer fields gathered. Car fields the API leaves out become "".
     */
    public OrderEntity(Order order) {
        // Each optional API value is null-checked before it is mapped, so a missing state, time or
        // pickup window becomes null instead of causing an exception. The SiteEntity arguments are
        // passed by position in the order that constructor expects. The integer passed to
        // CustomerInfo sets one bit for each missing customer field: 1 for name, 4 for car type, 8
        // for car color and 16 for license plate, and bit 2 is never set here. For example, an
        // order missing only the car color and plate gives 8 | 16 = 24.
        this(order.getId(), order.getType(), instant(order.getCreatedAt()), instant(order.getArrivedAt()),
                instant(order.getUpdatedAt()), instant(order.getRedeemedAt()),
                order.getCustomerState() == null ? null : RideStateKt.toCustomerState(order.getCustomerState()),
                order.getOrderState() == null ? null : OrderStateMappingKt.toOrderState(order.getOrderState()),
                instant(order.getEtaAt()), order.getDisplayName(), order.getDisplayDetail(),
                order.getPartnerIdentifier(), order.getRedemptionCode(), order.getCustomerId(),
                order.getPickupWindow() == null ? null : InstantRangeCodec.decode(order.getPickupWindow()),
                order.getPickupType(),
                new SiteEntity(order.getSiteId(), order.getSiteName(), order.getSitePhone(), order.getSiteStreetAddress(),
                        order.getSiteFullAddress(), order.getSiteLocality(), order.getSiteRegion(),
                        order.getSiteCountry(), order.getSitePostalCode(), order.getSiteLatitude(),
                        order.getSiteLongitude(), order.getSiteCoverPhotoUrl(), order.getProjectLogoUrl(),
                        order.getSiteInstructions(), order.getSiteDescription(), order.getSitePartnerId()),
                new CustomerInfo(order.getCustomerName(), null, order.getCustomerCarType(),
                        order.getCustomerCarColor(), order.getCustomerLicensePlate(),
                        (order.getCustomerName() == null ? 1 : 0) | (order.getCustomerCarType() == null ? 4 : 0)
                                | (order.getCustomerCarColor() == null ? 8 : 0)
                                | (order.getCustomerLicensePlate() == null ? 16 : 0), null),
                order.getCustomerRatingValue(), order.getCustomerRatingComments());
    }

    /**
     * A null text gives a null instant. Any other text must be an ISO-8601 instant, or
     * Instant.parse throws DateTimeParseException and the whole constructor fails.
     */
    private static Instant instant(String text) {
        return text == null ? null : Instant.parse(text);
    }

    /**
     * The id is an int here, taken directly from order.getId().
     */
    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Instant getCreatedAt() {
        return createdAt;
    }

    public Instant getArrivedAt() {
        return arrivedAt;
    }

    public Instant getUpdatedAt() {
        return updatedAt;
    }

    public Instant getRedeemedAt() {
        return redeemedAt;
    }

    public RideStatus getCustomerState() {
        return customerState;
    }

    public OrderState getOrderState() {
        return orderState;
    }

    public Instant getEtaAt() {
        return etaAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayDetail() {
        return displayDetail;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Null when the API order carried no pickup window.
     */
    public Range getPickupWindow() {
        return pickupWindow;
    }

    public String getPickupType() {
        return pickupType;
    }

    public SiteEntity getSite() {
        return site;
    }

    /**
     * Always non-null for an order built from the API, because that constructor always creates a
     * CustomerInfo even when every customer field is missing.
     */
    public CustomerInfo getCustomer() {
        return customer;
    }

    public Integer getCustomerRatingValue() {
        return customerRatingValue;
    }

    public String getCustomerRatingComments() {
        return customerRatingComments;
    }
}
