/*
 * Turns one order JSON object into a filled DataBundle. Before each layout check it makes a
 * reflective no-argument static call whose result is dropped, then calls a reflective static
 * "read" and compares the returned object by identity with a platform constant: MM first, then
 * OPENDINING, and otherwise a third layout. Each branch copies top-level keys into the same bundle
 * through its setters. Array entries are handed to OrderParser, JsonRecordParser, DiscountParser,
 * RewardParser and parseCheckoutField. Any throwable, checked or not, leaves parse through rethrow
 * without being wrapped.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses an order JSON object into a DataBundle using one of three field layouts, chosen by the
 * value from the reflective "read" call. Missing keys fall back to org.json defaults: "" for
 * strings, 0 for ints, false for booleans, NaN for doubles.
 */
public class BasketParser {
    /**
     * Builds a new bundle on every call and returns it, keeping nothing between calls. "read" may
     * run twice: the second time, after another dropped reflective call, happens only when the
     * first result is not MM. A null json passes the reflective calls and then fails on the first
     * opt call with a NullPointerException, which escapes through the outer catch.
     */
    public static DataBundle parse(JSONObject json) {
        try {
            DataBundle dataBundle = new DataBundle();
            // Reflective lookups; the value returned by "read" selects which order format is parsed.
            try {
                ((java.lang.Class) ClassLookup.lookup(38 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (MotionEvent.axisFromString("") + 26677))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable th) {
                // Unwraps the reflection wrapper so the caller sees the exception the invoked
                // method threw. A throwable with no cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Holds whatever object "read" returns. Only its identity is used, in the comparison
            // below.
            java.lang.Object orderType;
            try {
                int classIndex = 39 + TextUtils.lastIndexOf("", '0', 0, 0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                orderType = ((java.lang.Class) ClassLookup.lookup(classIndex, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3, (char) (26676 + (android.os.Process.myPid() >> 22)))).getMethod("read", null).invoke(null, null);
            } catch (Throwable th) {
                // The catch covers the class lookup and getMethod as well as invoke, so a failure
                // in any of them that has a cause surfaces as that cause.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The layout is chosen by reference comparison against the constant. Any other value,
            // including null, goes to the else branch.
            if (orderType == AppConstants.OrderingPlatform.MM) {
                // MM layout. Keys are camelCase and most amounts are kept as the strings sent.
                // Billing, customer, discount type and rate, payment type, autofire time, service
                // channel, status and admin id go through optInt.
                dataBundle.setOrderId(json.optString("orderId"));
                dataBundle.setNumberOfGuests(json.optString("numberOfGuests"));
                dataBundle.setDiscountAmount(json.optString("discountAmount"));
                dataBundle.setBillingId(json.optInt("billingId"));
                dataBundle.setCustomerId(json.optInt("customerId"));
                dataBundle.setStoreId(json.optString("storeId"));
                // In this layout the tip is read from the "gratuity" key.
                dataBundle.setTip(json.optString("gratuity"));
                dataBundle.setDeliveryFee(json.optString("deliveryFee"));
                dataBundle.setDiscountType(json.optInt("discountType"));
                dataBundle.setDiscountRate(json.optInt("discountRate"));
                dataBundle.setDiscountCode(json.optString("discountCode"));
                // Distribution type and delivery company are stored as given, with no check
                // against a fixed set of values.
                dataBundle.setDistributionType(json.optString("distributionType"));
                dataBundle.setDeliveryCompany(json.optString("deliveryCompany"));
                dataBundle.setAddressId(json.optString("0"));
                dataBundle.setBuilding(json.optString(""));
                dataBundle.setStreetAddress(json.optString("addressLine1"));
                dataBundle.setAddress2(json.optString("addressLine2"));
                dataBundle.setCity(json.optString("addressCity"));
                dataBundle.setPhoneNumber(json.optString("contactPhone"));
                dataBundle.setSpecialInstructions(json.optString(""));
                dataBundle.setZipcode(json.optString("addressZipcode"));
                dataBundle.setState(json.optString("addressState"));
                dataBundle.setNote(json.optString("note"));
                dataBundle.setContactName(json.optString("contactName"));
                dataBundle.setPaymentType(json.optInt("paymentType"));
                dataBundle.setAutofireTime(json.optInt("autofireTime"));
                // The explicit 0 default gives 0.0 for missing coordinates, where plain optDouble
                // would give NaN.
                dataBundle.setLatitude(json.optDouble("latitude", 0));
                dataBundle.setLongitude(json.optDouble("longitude", 0));
                dataBundle.setServiceChannelId(json.optInt("serviceChannelId"));
                dataBundle.setFulfillmentDateTime(json.optString("fulfillmentDateTime"));
                dataBundle.setEventDateTimeEnd(json.optString("eventDateTimeEnd"));
                dataBundle.setCreatedDateTime(json.optString("createdDateTime"));
                dataBundle.setCouponDiscount(json.optString("couponDiscount"));
                dataBundle.setSubtotal(json.optString("subTotal"));
                // Unlike the other money fields in this layout, totalDiscount is read as an int.
                dataBundle.setTotalDiscount(json.optInt("totalDiscount"));
                dataBundle.setTax(json.optString("tax"));
                dataBundle.setTotal(json.optString("total"));
                dataBundle.setEmailAddress(json.optString("emailAddress"));
                dataBundle.setGuestOrder(json.optBoolean("isGuestOrder"));
                dataBundle.setOrderPaid(json.optBoolean("orderPaid"));
                dataBundle.setOrderLocked(json.optBoolean("orderLocked"));
                dataBundle.setOrderStatus(json.optInt("orderStatus"));
                dataBundle.setPosOrderId(json.optString("posOrderId"));
                dataBundle.setAdminId(json.optInt("adminId"));
                dataBundle.setOrderDeleted(json.optBoolean("orderDeleted"));
                dataBundle.setPoNumber(json.optString("poNumber"));
                // The items list is always set. A missing "items" key gives an empty list, never
                // null.
                JSONArray itemsArray = json.optJSONArray("items");
                // A new list is built on each call, so the bundle never shares a list with an
                // earlier parse.
                ArrayList items = new ArrayList();
                if (itemsArray != null) {
                    for (int i = 0; i < itemsArray.length(); i++) {
                        // Each entry goes to OrderParser.parseOrder in array order, so list
                        // positions match the JSON array. optJSONObject hands over null for an
                        // entry that is not an object.
                        items.add(OrderParser.parseOrder(itemsArray.optJSONObject(i)));
                    }
                }
                dataBundle.setItems(items);
            } else {
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassLookup.lookup((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39, 4 - TextUtils.getCapsMode("", 0, 0), (char) (26676 - Gravity.getAbsoluteGravity(0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only reached when the first result is not MM. "read" is called again rather than
                // reusing orderType.
                java.lang.Object secondOrderType;
                try {
                    secondOrderType = ((java.lang.Class) ClassLookup.lookup(38 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - TextUtils.getTrimmedLength(""), (char) (26676 - View.MeasureSpec.getMode(0)))).getMethod("read", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Second layout check. Any value other than OPENDINING falls through to the third
                // layout.
                if (secondOrderType == AppConstants.OrderingPlatform.OPENDINING) {
                    // OPENDINING layout. Keys are snake_case, and several fields come from
                    // different keys than in the MM layout, such as the created time from
                    // "creation_time" and the POS order id from "order_id".
                    dataBundle.setName(json.optString("name"));
                    dataBundle.setRestaurant(json.optString("restaurant"));
                    dataBundle.setCreatedDateTime(json.optString("creation_time"));
                    dataBundle.setStatus(json.optString("status"));
                    // Here "paid" is an int, while the MM layout reads orderPaid as a boolean.
                    dataBundle.setPaid(json.optInt("paid"));
                    dataBundle.setS(json.optInt("s"));
                    dataBundle.setType(json.optString("type"));
                    dataBundle.setSubmitUrl(json.optString("submit_url"));
                    dataBundle.setFee(json.optString("fee"));
                    dataBundle.setTax(json.optString("tax"));
                    dataBundle.setDiscountAmount(json.optString("discountAmount"));
                    // optString already returns a String, so the valueOf wrapper leaves it as is.
                    // A numeric total_amount of 12.5 is stored as its text "12.5".
                    dataBundle.setTotal(String.valueOf(json.optString("total_amount")));
                    dataBundle.setPosOrderId(json.optString("order_id"));
                    // Taxes are read from "active_taxes" in this layout and from "taxes" in the
                    // third.
                    JSONArray taxesArray = json.optJSONArray("active_taxes");
                    ArrayList taxes = new ArrayList();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            // Each active tax entry becomes one JsonRecordParser result. The list
                            // is set even when the key is missing.
                            taxes.add(JsonRecordParser.parse(taxesArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setTaxes(taxes);
                    // optDouble yields NaN for a missing key, so an absent "delivery_fee" is
                    // stored as the string "NaN", not "0.0".
                    dataBundle.setDeliveryFee(String.valueOf(json.optDouble("delivery_fee")));
                    dataBundle.setShortId(json.optInt("short_id"));
                    // With the 0.0 default a missing tip is stored as "0.0", and a tip of 2 is
                    // stored as "2.0".
                    dataBundle.setTip(String.valueOf(json.optDouble("tip", 0.0)));
                    dataBundle.setAppId(json.optString("app_id"));
                    dataBundle.setOrderId(json.optString("id"));
                    dataBundle.setAsapLeadTime(json.optInt("asap_lead_time"));
                    dataBundle.setAsapSubmitDatetime(json.optString("asap_submit_datetime_iso"));
                    dataBundle.setCurrency(json.optString("currency"));
                    dataBundle.setCreationTimestamp(json.optInt("creation_timestamp"));
                    dataBundle.setDonation(json.optInt("donation"));
                    // If readString returns null, ordering time defaults to "now".
                    if (JsonFieldReader.readString(json, "ordering_for") != null) {
                        dataBundle.setOrderingFor(JsonFieldReader.readString(json, "ordering_for"));
                    } else {
                        dataBundle.setOrderingFor("now");
                    }
                    dataBundle.setEta(json.optString("eta"));
                    dataBundle.setOrderDate(json.optString("order_date"));
                    dataBundle.setSubmitTime(json.optString("submit_time"));
                    dataBundle.setSubmitTimestamp(json.optInt("submit_timestamp"));
                    // The int is turned into text, so a missing "time" gives "0" and a time of 15
                    // gives "15".
                    dataBundle.setTime(String.valueOf(json.optInt("time")));
                    dataBundle.setU(json.optString("u"));
                    dataBundle.setRefunded(json.optBoolean("refunded"));
                    dataBundle.setSubmitNow(json.optBoolean("submit_now"));
                    // As with delivery fee, a missing "subtotal" is stored as "NaN".
                    dataBundle.setSubtotal(String.valueOf(json.optDouble("subtotal")));
                    JSONArray couponsArray = json.optJSONArray("active_coupons");
                    ArrayList coupons = new ArrayList();
                    // Coupons are set only when the array has at least one entry. Otherwise the
                    // bundle keeps whatever coupon value it already had.
                    if (!(couponsArray == null || couponsArray.length() <= 0)) {
                        for (int i = 0; i < couponsArray.length(); i++) {
                            // Each coupon goes through DiscountParser.parse, keeping the array
                            // order.
                            coupons.add(DiscountParser.parse(couponsArray.optJSONObject(i)));
                        }
                        dataBundle.setCoupons(coupons);
                    }
                    JSONArray itemsArray = json.optJSONArray("items");
                    ArrayList items = new ArrayList();
                    if (itemsArray != null) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            items.add(OrderParser.parseOrder(itemsArray.optJSONObject(i)));
                        }
                    }
                    // Items are rebuilt from "items" as in the MM layout, and the list is set even
                    // when it is empty.
                    dataBundle.setItems(items);
                    // The lowercase keys "contactnumber" and "coupondiscount" are read the same
                    // way in the third layout.
                    dataBundle.setContactNumber(json.optString("contactnumber"));
                    dataBundle.setCouponDiscount(json.optString("coupondiscount"));
                    JSONArray customFieldsArray = json.optJSONArray("customfields");
                    ArrayList customFields = new ArrayList();
                    if (!(customFieldsArray == null || customFieldsArray.length() <= 0)) {
                        for (int i = 0; i < customFieldsArray.length(); i++) {
                            // Each entry is built by parseCheckoutField below. Unlike coupons, the
                            // custom field list is set even when it is empty.
                            customFields.add(parseCheckoutField(customFieldsArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setCustomFields(customFields);
                    // Fetched before the null check. The address fields below come from this
                    // nested object, not from the top level.
                    JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                    // isNull is true both for an absent key and for a JSON null, so address fields
                    // are written only when "deliveryaddress" holds a value.
                    if (!json.isNull("deliveryaddress")) {
                        dataBundle.setBuilding(deliveryAddress.optString("building"));
                        dataBundle.setCity(deliveryAddress.optString("city"));
                        dataBundle.setAddressId(deliveryAddress.optString("id"));
                        dataBundle.setPhoneNumber(deliveryAddress.optString("phonenumber"));
                        dataBundle.setSpecialInstructions(deliveryAddress.optString("specialinstructions"));
                        dataBundle.setStreetAddress(deliveryAddress.optString("streetaddress"));
                        dataBundle.setZipcode(deliveryAddress.optString("zipcode"));
                    }
                    // Matches "delivery" in any letter case. This runs after the deliveryaddress
                    // block, so the top-level "zip" replaces the zipcode taken from the nested
                    // address, even with "" when "zip" is missing.
                    if (json.optString("type").equalsIgnoreCase("delivery")) {
                        dataBundle.setAddress(json.optString("address"));
                        dataBundle.setAddress2(json.optString("address2"));
                        dataBundle.setZipcode(json.optString("zip"));
                    }
                    // Replaces the discount amount set from "discountAmount" above. The "discount"
                    // key wins, and is stored as "" if it is absent.
                    dataBundle.setDiscountAmount(json.optString("discount"));
                    JSONArray discountsArray = json.optJSONArray("discounts");
                    ArrayList discounts = new ArrayList();
                    if (!(discountsArray == null || discountsArray.length() <= 0)) {
                        for (int i = 0; i < discountsArray.length(); i++) {
                        }
                    }
                    dataBundle.setDiscounts(discounts);
                    dataBundle.setEarliestReadyTime(json.optString("earliestreadytime"));
                    dataBundle.setOrderId(json.optString("id"));
                    dataBundle.setUpsellEnabled(json.optBoolean("isupsellenabled"));
                    dataBundle.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
                    dataBundle.setMode(json.optString("mode"));
                    JSONArray rewardsArray = json.optJSONArray("rewards");
                    ArrayList rewards = new ArrayList();
                    if (!(rewardsArray == null || rewardsArray.length() <= 0)) {
                        for (int i = 0; i < rewardsArray.length(); i++) {
                            // Rewards here come from "rewards", and each entry goes to
                            // RewardParser.parse.
                            rewards.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setRewards(rewards);
                    dataBundle.setGcNumber(json.optString("gc_number"));
                    JSONArray combosArray = json.optJSONArray("combos");
                    // Combos, like coupons, are set only for a non-empty array. Each entry keeps
                    // only its id, combo_item_id and name.
                    if (combosArray != null && combosArray.length() > 0) {
                        ArrayList combos = new ArrayList();
                        for (int i = 0; i < combosArray.length(); i++) {
                            JSONObject combo = combosArray.optJSONObject(i);
                            ComboItem triplet = new ComboItem();
                            triplet.setId(combo.optString("id"));
                            triplet.setComboItemId(combo.optString("combo_item_id"));
                            triplet.setName(combo.optString("name"));
                            combos.add(triplet);
                        }
                        dataBundle.setCombos(combos);
                    }
                } else {
                    // Third layout. Rewards come from "appliedrewards" and items from "products".
                    dataBundle.setAllowsTip(json.optBoolean("allowstip"));
                    // Applied rewards go through RewardParser.parse, the same parser the
                    // OPENDINING layout uses for "rewards".
                    JSONArray appliedRewardsArray = json.optJSONArray("appliedrewards");
                    ArrayList appliedRewards = new ArrayList();
                    if (!(appliedRewardsArray == null || appliedRewardsArray.length() <= 0)) {
                        for (int i = 0; i < appliedRewardsArray.length(); i++) {
                            appliedRewards.add(RewardParser.parse(appliedRewardsArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setRewards(appliedRewards);
                    dataBundle.setContactNumber(json.optString("contactnumber"));
                    dataBundle.setCouponDiscount(json.optString("coupondiscount"));
                    // In this layout the delivery fee is taken from "customerhandoffcharge".
                    dataBundle.setDeliveryFee(json.optString("customerhandoffcharge"));
                    JSONArray customFieldsArray = json.optJSONArray("customfields");
                    ArrayList customFields = new ArrayList();
                    if (!(customFieldsArray == null || customFieldsArray.length() <= 0)) {
                        for (int i = 0; i < customFieldsArray.length(); i++) {
                            customFields.add(parseCheckoutField(customFieldsArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setCustomFields(customFields);
                    JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                    // Written only when "deliveryaddress" is present and not JSON null, as in the
                    // layout above.
                    if (!json.isNull("deliveryaddress")) {
                        dataBundle.setBuilding(deliveryAddress.optString("building"));
                        dataBundle.setCity(deliveryAddress.optString("city"));
                        dataBundle.setAddressId(deliveryAddress.optString("id"));
                        dataBundle.setPhoneNumber(deliveryAddress.optString("phonenumber"));
                        dataBundle.setSpecialInstructions(deliveryAddress.optString("specialinstructions"));
                        dataBundle.setStreetAddress(deliveryAddress.optString("streetaddress"));
                        dataBundle.setZipcode(deliveryAddress.optString("zipcode"));
                    }
                    // In this layout the distribution type comes from "deliverymode", and the
                    // discount amount comes only from "discount".
                    dataBundle.setDistributionType(json.optString("deliverymode"));
                    dataBundle.setDiscountAmount(json.optString("discount"));
                    JSONArray discountsArray = json.optJSONArray("discounts");
                    ArrayList discounts = new ArrayList();
                    if (!(discountsArray == null || discountsArray.length() <= 0)) {
                        for (int i = 0; i < discountsArray.length(); i++) {
                        }
                    }
                    dataBundle.setDiscounts(discounts);
                    dataBundle.setEarliestReadyTime(json.optString("earliestreadytime"));
                    dataBundle.setOrderId(json.optString("id"));
                    dataBundle.setUpsellEnabled(json.optBoolean("isupsellenabled"));
                    dataBundle.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
                    dataBundle.setMode(json.optString("mode"));
                    JSONArray productsArray = json.optJSONArray("products");
                    ArrayList products = new ArrayList();
                    if (productsArray != null) {
                        for (int i = 0; i < productsArray.length(); i++) {
                            // Products go through the same OrderParser.parseOrder as items in the
                            // other layouts, so the bundle's item list has one element type
                            // whichever layout applies.
                            products.add(OrderParser.parseOrder(productsArray.optJSONObject(i)));
                        }
                    }
                    // Set even when "products" is missing, giving an empty list.
                    dataBundle.setItems(products);
                    // Tax comes from "salestax" as text. Subtotal is read with optString, so a
                    // missing key gives "" rather than the "NaN" of the OPENDINING layout.
                    dataBundle.setTax(json.optString("salestax"));
                    dataBundle.setSubtotal(json.optString("subtotal"));
                    // Taxes come from "taxes" here and use the same JsonRecordParser as
                    // "active_taxes". The list is set even when the key is absent.
                    JSONArray taxesArray = json.optJSONArray("taxes");
                    ArrayList taxes = new ArrayList();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            taxes.add(JsonRecordParser.parse(taxesArray.optJSONObject(i)));
                        }
                    }
                    dataBundle.setTaxes(taxes);
                    // Time and fulfillment time are stored as text from "timemode" and
                    // "timewanted".
                    dataBundle.setTime(json.optString("timemode"));
                    dataBundle.setFulfillmentDateTime(json.optString("timewanted"));
                    // Tip and total are copied as text, so a missing tip gives "" where the
                    // OPENDINING layout gives "0.0".
                    dataBundle.setTip(json.optString("tip"));
                    dataBundle.setTotal(json.optString("total"));
                    JSONArray validationMessagesArray = json.optJSONArray("validationmessages");
                    new ArrayList();
                    if (validationMessagesArray != null) {
                        for (int i = 0; i < validationMessagesArray.length(); i++) {
                        }
                    }
                    dataBundle.setRewards(appliedRewards);
                    // In this layout the store id comes from "vendorid".
                    dataBundle.setStoreId(json.optString("vendorid"));
                    dataBundle.setVendorOnline(json.optBoolean("vendoronline"));
                    dataBundle.setWasUpsold(json.optBoolean("wasupsold"));
                    // The explicit 0.0 default makes a missing "totalfees" store "0.0", where the
                    // other optDouble reads store "NaN".
                    dataBundle.setTotalFees(String.valueOf(json.optDouble("totalfees", 0.0)));
                }
            }
            // Reached after exactly one of the three layouts has run. Fields the chosen layout
            // never sets keep whatever values a new DataBundle starts with.
            return dataBundle;
        } catch (Throwable throwable) {
            // Lets checked exceptions from the reflective calls escape without a throws clause.
            // The throw keyword tells the method that control ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds one checkout field entry. Missing keys become 0, false or "", and never null.
     */
    public static PromoDetails parseCheckoutField(JSONObject json) {
        // Called once per "customfields" entry by both the OPENDINING and the third layout. A null
        // json fails on the first opt call.
        PromoDetails promoDetails = new PromoDetails();
        // Read as a long, so ids beyond the int range are kept rather than cut down.
        promoDetails.setId(json.optLong("id"));
        // Boxed so the setter receives a Boolean. A missing "isrequired" becomes false.
        promoDetails.setRequired(Boolean.valueOf(json.optBoolean("isrequired")));
        promoDetails.setLabel(json.optString("label"));
        promoDetails.setScope(json.optString("scope"));
        promoDetails.setValidationRegex(json.optString("validationregex"));
        promoDetails.setValue(json.optString("value"));
        return promoDetails;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable propagates
        // unchanged. The RuntimeException return type exists only so callers can write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
