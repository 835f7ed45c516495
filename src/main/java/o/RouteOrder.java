/*
 * Immutable view of one routed order, built either from every field directly or from an
 * OrderResponse. The response constructor converts the timestamp strings, maps the route and order
 * states, decodes the pickup window and derives the site and customer, then hands everything to
 * the all-args constructor. That constructor rejects nulls for the required fields, so callers can
 * rely on those getters being non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RouteOrder {

    private final int id;
    private final String orderCode;
    private final bjg createdAt;
    private final bjg pickedUpAt;
    private final bjg updatedAt;
    private final bjg deliveredAt;
    private RouteStatus routeStatus;
    private OrderState orderState;
    private final bjg cancelledAt;
    private final String storeName;
    private final String pickupAddress;
    private final String dropoffAddress;
    private final String note;
    private final String customerName;
    private final PickupWindow pickupWindow;
    private final String siteCode;
    private final Site site;
    private final CustomerInfo customer;
    private final Integer priority;
    private final String reference;

    /**
     * All-args constructor.
     */
    public RouteOrder(
            int id,
            String orderCode,
            bjg createdAt,
            bjg pickedUpAt,
            bjg updatedAt,
            bjg deliveredAt,
            RouteStatus customerState,
            OrderState orderState,
            bjg cancelledAt,
            String storeName,
            String pickupAddress,
            String dropoffAddress,
            String note,
            String customerName,
            PickupWindow pickupWindow,
            String siteCode,
            Site site,
            CustomerInfo customer,
            Integer priority,
            String reference
    ) {
        this.id = id;
        this.orderCode = orderCode;
        // Only createdAt, updatedAt, customerState, orderState, site and customer are checked;
        // every other reference field, including the remaining timestamps and pickupWindow, may be
        // stored as null.
        this.createdAt = require(createdAt, "createdAt");
        this.pickedUpAt = pickedUpAt;
        this.updatedAt = require(updatedAt, "updatedAt");
        this.deliveredAt = deliveredAt;
        // The parameter named customerState lands in routeStatus, and a null is reported under the
        // name "customerState", not "routeStatus".
        this.routeStatus = require(customerState, "customerState");
        this.orderState = require(orderState, "orderState");
        this.cancelledAt = cancelledAt;
        this.storeName = storeName;
        this.pickupAddress = pickupAddress;
        this.dropoffAddress = dropoffAddress;
        this.note = note;
        this.customerName = customerName;
        this.pickupWindow = pickupWindow;
        this.siteCode = siteCode;
        this.site = require(site, "site");
        this.customer = require(customer, "customer");
        this.priority = priority;
        this.reference = reference;
    }

    /**
     * Builds an order from an order response.
     */
    public RouteOrder(OrderResponse order) {
        // require(order, "order") is the first argument, so a null response fails with a named
        // error before any getter is called on it. Optional timestamps and the pickup window code
        // are converted only when present, so a missing one becomes null instead of being passed
        // to the converter. For updatedAt, a response with updatedAt null and createdAt set feeds
        // the createdAt string to the converter, so both fields get the same value. If a required
        // conversion yields null, requireParsed reports it under the quoted expression label.
        this(
                require(order, "order").getId(),
                order.getOrderCode(),

                requireParsed(bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) order.getCreatedAt()), "Instant.parse(order.createdAt)"),

                order.getPickedUpAt()==null ? null: bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) order.getPickedUpAt()),

                // if updatedAt is null, fall back to createdAt
                requireParsed(bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) ((order.getUpdatedAt() != null) ? order.getUpdatedAt() : order.getCreatedAt())), "Instant.parse(order.updatedAt ?: order.createdAt)"),

                order.getDeliveredAt()==null ? null: bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) order.getDeliveredAt()),


                RouteStatusMapper.toRouteStatus(order.getRouteStatus()),
                OrderStateMapper.toOrderState(order.getOrderState()),

                order.getCancelledAt()==null? null : bjg.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) order.getCancelledAt()),

                order.getStoreName(),
                order.getPickupAddress(),
                order.getDropoffAddress(),
                order.getNote(),
                order.getCustomerName(),

                order.getPickupWindowCode()==null ? null: PickupWindowDecoder.decode(order.getPickupWindowCode()),

                order.getSiteCode(),

                OrderMapper.toSite(order),
                OrderMapper.toCustomerInfo(order),
                order.getPriority(),
                order.getReference()
        );
    }

    // Rejects a null argument, reporting it under the given parameter name.
    private static <T> T require(T value, String name) {
        // Kotlin's Intrinsics.checkNotNullParameter throws when value is null, with the given name
        // in the message, and otherwise does nothing, so the value passes through unchanged.
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    // Rejects a null parse result, reporting the expression that produced it.
    private static bjg requireParsed(bjg value, String expression) {
        // Intrinsics.checkNotNullExpressionValue throws on null and names the expression text,
        // which tells a failed timestamp conversion apart from a null constructor argument.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    // ───────────────────────────────── Getters ─────────────────────────────────

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public bjg getCreatedAt() {
        return createdAt;
    }

    /**
     * Null when the response carried no pickedUpAt; the same holds for deliveredAt and
     * cancelledAt.
     */
    public bjg getPickedUpAt() {
        return pickedUpAt;
    }

    public bjg getUpdatedAt() {
        return updatedAt;
    }

    public bjg getDeliveredAt() {
        return deliveredAt;
    }

    public RouteStatus getRouteStatus() {
        return routeStatus;
    }

    public OrderState getOrderState(){
        return orderState;
    }

    public bjg getCancelledAt() {
        return cancelledAt;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getNote() {
        return note;
    }

    public String getCustomerName() {
        return customerName;
    }

    public PickupWindow getPickupWindow() {
        return pickupWindow;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public Site getSite() {
        return site;
    }

    public CustomerInfo getCustomer() {
        return customer;
    }

    /**
     * Boxed, so it passes through whatever the response held, including null; unboxing it without
     * a check can throw.
     */
    public Integer getPriority(){return priority;}

    public String getReference(){return reference;}


}
