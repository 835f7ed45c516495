/*
 * Holds a large set of loosely grouped values: text, numbers, flags and several typed lists, all
 * filled through setters and read back through getters with no checks or conversion. Hand-written
 * accessors cover the fields declared first. Lombok generates setters for the later block, and
 * getters only for total and payableTotal. Several setters are aliases that write the same list
 * field, so the last one called decides what the matching getter returns. Being Serializable, the
 * whole object graph, lists included, is written when the bundle is serialized.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Java serialization writes every non-static, non-transient field here, including each list's
 * elements. Any element stored in those lists must itself be Serializable, or writing the bundle
 * throws NotSerializableException.
 */
public class DataBundle implements Serializable {
    /**
     * Written by both setTriplets and setCombos, so getTriplets returns whatever the later call
     * stored; for example, setTriplets(a) followed by setCombos(b) leaves b.
     */
    List<ComboItem> triplets;
    String windowCallback;
    /**
     * No alias setter shares this list; only setCoupons writes it.
     */
    List<Coupon> coupons;
    String tabContainer;
    String menuPrepared;
    String initialActivityCount;
    /**
     * Primitive int and boolean fields start at 0 and false, so an unset value cannot be told
     * apart from one explicitly set to 0 or false.
     */
    int supportBackgroundTintList;
    String supportAllCaps;
    boolean activityChooserModel;
    boolean onDismissListener;
    String sku;
    int visibility;
    int sortOrder;
    String category;
    int count;
    int backgroundDrawable;
    String primaryBackground;
    String textAppearance;
    String provider;
    String hideOnContentScrollEnabled;
    String defaultActionButtonContentDescription;
    int expandedActionViewsExclusive;
    int expandOverflowContentDescription;
    String uiOptions;
    String hasNonEmbeddedTabs;
    int position;
    int presenter;
    int icon;
    String padding;
    String expandedFormat;
    String name;
    String code;
    String logo;
    String token;
    int quantity;
    int titleOptional;
    /**
     * Numeric mode, written by setMode(int); the separate text mode lives in modeName and is
     * filled by the String overload.
     */
    int mode;
    String image;
    boolean menu;
    String description;
    /**
     * Starts as the empty string rather than null, unlike the other String fields, so
     * getResultReceiverWrapper returns "" until a setter replaces it, and null if the setter is
     * given null.
     */
    String resultReceiverWrapper = "";
    String url;
    String checked;
    String backgroundResource;
    String heading;
    boolean active;
    String notes;
    String contentView;
    String hasDecor;
    String itemInvoker;
    String shortcut;
    String menuCallbacks;
    String checkable;
    String onMenuItemClickListener;
    String popupCallback;
    int windowTitle;
    /**
     * Shared by setOverflowIcons and setItems; getOverflowIcons returns whichever list was
     * assigned last.
     */
    List<OrderItem> overflowIcons;
    String expandOverflowDrawable;
    String transitioning;
    /**
     * Shared by setPromoDetails and setCustomFields; the later call wins.
     */
    List<PromoDetails> promoDetails;
    /**
     * Shared by setPreferences and setRewards; getPreferences returns the list from the later
     * call.
     */
    List<Reward> preferences;
    /**
     * The only private field in the class, so other code in package o must use getButtonDrawable
     * and setButtonDrawable, while every other field can be read or assigned directly.
     */
    private String buttonDrawable;
    int groupDividerEnabled;
    /**
     * setContentHeight keeps the caller's list reference as it is.
     */
    List<String> contentHeight;
    boolean splitBackground;
    String forceShowIcon;
    String popupTheme;
    /**
     * Shared by setSupportBackgroundTintModes and setTaxes; the later call wins.
     */
    List<LineItem> supportBackgroundTintModes;
    String stackedBackground;
    boolean showingForActionMode;
    String actionBarHideOffset;
    String actionBarVisibilityCallback;
    boolean overlayMode;
    String customSelectionActionModeCallback;
    int dropDownBackgroundResource;
    int textSize;
    String message;
    String checkMarkDrawable;
    int overflowReserved;
    String autoSizeUniformConfiguration;
    String autoSizePresetSizes;
    String autoSizeDefaults;
    boolean customView;
    String label;
    String title;
    boolean supportButtonTintList;
    boolean supportButtonTintMode;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * bundle and in its serialized form; the result is null until a setter runs.
     */
    public List<ComboItem> getTriplets() {
        return triplets;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * change this bundle.
     */
    public void setTriplets(List<ComboItem> triplets) {
        this.triplets = triplets;
    }

    public String getWindowCallback() {
        return windowCallback;
    }

    public void setWindowCallback(String windowCallback) {
        this.windowCallback = windowCallback;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public String getTabContainer() {
        return tabContainer;
    }

    public void setTabContainer(String tabContainer) {
        this.tabContainer = tabContainer;
    }

    public String getMenuPrepared() {
        return menuPrepared;
    }

    public void setMenuPrepared(String menuPrepared) {
        this.menuPrepared = menuPrepared;
    }

    public void setInitialActivityCount(String initialActivityCount) {
        this.initialActivityCount = initialActivityCount;
    }

    public void setSupportBackgroundTintList(int supportBackgroundTintList) {
        this.supportBackgroundTintList = supportBackgroundTintList;
    }

    public int getDropDownBackgroundResource() {
        return dropDownBackgroundResource;
    }

    public void setSupportAllCaps(String supportAllCaps) {
        this.supportAllCaps = supportAllCaps;
    }

    public void setActivityChooserModel(boolean activityChooserModel) {
        this.activityChooserModel = activityChooserModel;
    }

    public void setOnDismissListener(boolean onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public void setPrimaryBackground(String primaryBackground) {
        this.primaryBackground = primaryBackground;
    }

    public void setTextAppearance(String textAppearance) {
        this.textAppearance = textAppearance;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setHideOnContentScrollEnabled(String hideOnContentScrollEnabled) {
        this.hideOnContentScrollEnabled = hideOnContentScrollEnabled;
    }

    public String getDefaultActionButtonContentDescription() {
        return defaultActionButtonContentDescription;
    }

    public void setDefaultActionButtonContentDescription(String defaultActionButtonContentDescription) {
        this.defaultActionButtonContentDescription = defaultActionButtonContentDescription;
    }

    public void setExpandedActionViewsExclusive(int expandedActionViewsExclusive) {
        this.expandedActionViewsExclusive = expandedActionViewsExclusive;
    }

    public void setExpandOverflowContentDescription(int expandOverflowContentDescription) {
        this.expandOverflowContentDescription = expandOverflowContentDescription;
    }

    public String getUiOptions() {
        return uiOptions;
    }

    public void setUiOptions(String uiOptions) {
        this.uiOptions = uiOptions;
    }

    public String getHasNonEmbeddedTabs() {
        return hasNonEmbeddedTabs;
    }

    public void setHasNonEmbeddedTabs(String hasNonEmbeddedTabs) {
        this.hasNonEmbeddedTabs = hasNonEmbeddedTabs;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Writes priority, which is declared further down beside subtitle; a Java method body may use
     * a field declared later in the class.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setGroupDividerEnabled(int groupDividerEnabled) {
        this.groupDividerEnabled = groupDividerEnabled;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public void setExpandedFormat(String expandedFormat) {
        this.expandedFormat = expandedFormat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOverflowReserved(int overflowReserved) {
        this.overflowReserved = overflowReserved;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTitleOptional(int titleOptional) {
        this.titleOptional = titleOptional;
    }

    public void setSubtitle(int subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Declared after the setters that write them; field order has no effect on those methods, and
     * both start at 0.
     */
    int subtitle;
    int priority;

    public void setPresenter(int presenter) {
        this.presenter = presenter;
    }

    public void setStackedBackground(String stackedBackground) {
        this.stackedBackground = stackedBackground;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setForceShowIcon(String forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    public void setShowingForActionMode(boolean showingForActionMode) {
        this.showingForActionMode = showingForActionMode;
    }

    public void setWindowTitle(int windowTitle) {
        this.windowTitle = windowTitle;
    }

    public String getMenuCallbacks() {
        return menuCallbacks;
    }

    public void setMenuCallbacks(String menuCallbacks) {
        this.menuCallbacks = menuCallbacks;
    }

    /**
     * Overloaded by setMode(String) below; an int argument lands here and leaves modeName
     * untouched.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMenu(boolean menu) {
        this.menu = menu;
    }

    public void setOnMenuItemClickListener(String onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<Reward> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<Reward> preferences) {
        this.preferences = preferences;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getResultReceiverWrapper() {
        return resultReceiverWrapper;
    }

    public void setResultReceiverWrapper(String resultReceiverWrapper) {
        this.resultReceiverWrapper = resultReceiverWrapper;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<PromoDetails> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoDetails(List<PromoDetails> promoDetails) {
        this.promoDetails = promoDetails;
    }

    public String getHasDecor() {
        return hasDecor;
    }

    public void setHasDecor(String hasDecor) {
        this.hasDecor = hasDecor;
    }

    public String getContentView() {
        return contentView;
    }

    public void setContentView(String contentView) {
        this.contentView = contentView;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setBackgroundResource(String backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getItemInvoker() {
        return itemInvoker;
    }

    public void setItemInvoker(String itemInvoker) {
        this.itemInvoker = itemInvoker;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getCheckable() {
        return checkable;
    }

    public void setCheckable(String checkable) {
        this.checkable = checkable;
    }

    public String getPopupCallback() {
        return popupCallback;
    }

    public void setPopupCallback(String popupCallback) {
        this.popupCallback = popupCallback;
    }

    public void setContentHeight(List<String> contentHeight) {
        this.contentHeight = contentHeight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransitioning() {
        return transitioning;
    }

    public void setTransitioning(String transitioning) {
        this.transitioning = transitioning;
    }

    public void setCustomView(boolean customView) {
        this.customView = customView;
    }

    public String getActionBarVisibilityCallback() {
        return actionBarVisibilityCallback;
    }

    public void setActionBarVisibilityCallback(String actionBarVisibilityCallback) {
        this.actionBarVisibilityCallback = actionBarVisibilityCallback;
    }

    public void setActionBarHideOffset(String actionBarHideOffset) {
        this.actionBarHideOffset = actionBarHideOffset;
    }

    public List<OrderItem> getOverflowIcons() {
        return overflowIcons;
    }

    public void setOverflowIcons(List<OrderItem> overflowIcons) {
        this.overflowIcons = overflowIcons;
    }

    public String getPopupTheme() {
        return popupTheme;
    }

    public void setPopupTheme(String popupTheme) {
        this.popupTheme = popupTheme;
    }

    public String getExpandOverflowDrawable() {
        return expandOverflowDrawable;
    }

    public void setExpandOverflowDrawable(String expandOverflowDrawable) {
        this.expandOverflowDrawable = expandOverflowDrawable;
    }

    public List<LineItem> getSupportBackgroundTintModes() {
        return supportBackgroundTintModes;
    }

    public void setSupportBackgroundTintModes(List<LineItem> supportBackgroundTintModes) {
        this.supportBackgroundTintModes = supportBackgroundTintModes;
    }

    public String getCustomSelectionActionModeCallback() {
        return customSelectionActionModeCallback;
    }

    public void setCustomSelectionActionModeCallback(String customSelectionActionModeCallback) {
        this.customSelectionActionModeCallback = customSelectionActionModeCallback;
    }

    public String getAutoSizeDefaults() {
        return autoSizeDefaults;
    }

    public void setAutoSizeDefaults(String autoSizeDefaults) {
        this.autoSizeDefaults = autoSizeDefaults;
    }

    public String getAutoSizePresetSizes() {
        return autoSizePresetSizes;
    }

    public void setAutoSizePresetSizes(String autoSizePresetSizes) {
        this.autoSizePresetSizes = autoSizePresetSizes;
    }

    public String getAutoSizeUniformConfiguration() {
        return autoSizeUniformConfiguration;
    }

    public void setAutoSizeUniformConfiguration(String autoSizeUniformConfiguration) {
        this.autoSizeUniformConfiguration = autoSizeUniformConfiguration;
    }

    public String getCheckMarkDrawable() {
        return checkMarkDrawable;
    }

    public void setCheckMarkDrawable(String checkMarkDrawable) {
        this.checkMarkDrawable = checkMarkDrawable;
    }

    public void setSupportButtonTintMode(boolean supportButtonTintMode) {
        this.supportButtonTintMode = supportButtonTintMode;
    }

    public void setSupportButtonTintList(boolean supportButtonTintList) {
        this.supportButtonTintList = supportButtonTintList;
    }

    public void setSplitBackground(boolean splitBackground) {
        this.splitBackground = splitBackground;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButtonDrawable() {
        return buttonDrawable;
    }

    public void setButtonDrawable(String buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }

    /*
     * The basket as BasketParser reads it from the ordering platforms' JSON. Its lists are the
     * bundle's own typed lists above: combos (triplets), items (overflowIcons), rewards
     * (preferences), taxes (supportBackgroundTintModes) and checkout fields (promoDetails).
     */
    @Setter
    String orderId, storeId, posOrderId, restaurant, status, type, submitUrl, appId, u, gcNumber;
    @Setter
    String numberOfGuests, contactName, contactNumber, emailAddress, poNumber, note, orderingFor;
    /**
     * Amounts are held as text exactly as passed in. No code here parses them or derives one from
     * another, so total is whatever setTotal stored.
     */
    @Setter
    String subtotal, tax, tip, fee, deliveryFee, totalFees, discountAmount, discountCode;
    @Setter
    String couponDiscount;
    /**
     * One of only two Lombok fields with a generated getter (getTotal); the other is payableTotal.
     */
    @Getter
    @Setter
    String total;
    @Setter
    String distributionType, deliveryCompany, addressId, building, address, streetAddress, address2;
    @Setter
    String city, state, zipcode, phoneNumber, specialInstructions;
    /**
     * Times are kept as text as given; nothing in this class parses or compares them.
     */
    @Setter
    String time, orderDate, submitTime, eta, earliestReadyTime, leadTimeEstimateMinutes;
    @Setter
    String createdDateTime, fulfillmentDateTime, eventDateTimeEnd, asapSubmitDatetime, currency;
    /**
     * The generated setters take primitive int, so a missing value cannot be passed as null, and
     * each field reads 0 until it is set.
     */
    @Setter
    int billingId, customerId, adminId, paymentType, discountType, discountRate, totalDiscount;
    @Setter
    int orderStatus, autofireTime, serviceChannelId, paid, s, shortId;
    /**
     * Doubles start at 0.0, so an unset location reads as latitude 0.0, longitude 0.0.
     */
    @Setter
    double latitude, longitude;
    @Setter
    int donation;
    @Setter
    int asapLeadTime, creationTimestamp, submitTimestamp;
    @Setter
    boolean guestOrder, orderPaid, orderLocked, orderDeleted, refunded, submitNow, allowsTip;
    @Setter
    boolean upsellEnabled, vendorOnline, wasUpsold;
    /**
     * The generated setter stores the caller's list reference without copying, like the
     * hand-written list setters.
     */
    @Setter
    List<Discount> discounts;
    /**
     * Carries no Lombok annotation, so its only writer in this class is setMode(String).
     */
    String modeName;

    /** The platform's order mode by name ("mode"), beside the numeric mode. */
    public void setMode(String mode) {
        // Overload resolution goes by argument type: setMode("2") fills modeName and leaves mode
        // alone, while setMode(2) sets mode and leaves modeName alone.
        this.modeName = mode;
    }

    /**
     * Alias of setTriplets: both assign triplets, so setCombos(x) followed by setTriplets(y)
     * leaves getTriplets returning y.
     */
    public void setCombos(List<ComboItem> combos) {
        this.triplets = combos;
    }

    /**
     * Alias of setOverflowIcons; whichever of the two runs later decides getOverflowIcons.
     */
    public void setItems(List<OrderItem> items) {
        this.overflowIcons = items;
    }

    /**
     * Alias of setPreferences; the later call decides getPreferences.
     */
    public void setRewards(List<Reward> rewards) {
        this.preferences = rewards;
    }

    /**
     * Alias of setSupportBackgroundTintModes; the later call decides
     * getSupportBackgroundTintModes.
     */
    public void setTaxes(List<LineItem> taxes) {
        this.supportBackgroundTintModes = taxes;
    }

    /**
     * Alias of setPromoDetails; the later call decides getPromoDetails.
     */
    public void setCustomFields(List<PromoDetails> customFields) {
        this.promoDetails = customFields;
    }

    /** The amount left to pay once coupons apply (VehicleSelectionActivity passes it on). */
    @Getter
    @Setter
    String payableTotal;

    public String getCouponDiscount() {
        return couponDiscount;
    }
}
