/*
 * Builds a RecentOrder from one JSON order record. Two reflective static calls on classes obtained
 * from ClassDecoder run first: one for its effect, and one, read, whose result is compared by
 * reference with OPENDINING. The OPENDINING layout reads a wider set of fields plus nested
 * products, taxes, rewards, coupons and custom fields, and lets flat delivery keys override the
 * nested address. The other layout reads fewer fields under some different key names, plus fee,
 * time-mode and arrival data. Nested arrays go to OrderParser, JsonRecordParser, RewardParser and
 * CouponParser, and any throwable escapes undeclared.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentOrderDetailsParser {
    public RecentOrderDetailsParser() {
    }

    /**
     * Builds a RecentOrder from one JSON record. The current status picks one of two key layouts, so
     * the same setter may read a differently named key in each branch. Missing keys give the
     * org.json defaults: 0, false, "" or NaN.
     */
    public static RecentOrder parse(JSONObject jsonOrder) {
        try {
            RecentOrder order = new RecentOrder();

            // Reflective call whose result is not used
            try {
                ((java.lang.Class) ClassDecoder.decode(38 - KeyEvent.keyCodeFromString(""),
                        TextUtils.indexOf("", '0', 0, 0) + 5, (char) (View.resolveSizeAndState(0, 0, 0) + 26676)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown and callers see the target's own exception; the status lookup
                // below unwraps the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reflectively read the current status
            java.lang.Object status;
            try {
                int i = 38 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                status = ((java.lang.Class) ClassDecoder.decode(i,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                        (char) (26676 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reference comparison: only the exact OPENDINING instance selects this layout.
            if (status == AppConstants.OrderingPlatform.OPENDINING) {
                /*
                 * Order Level Attributes
                 */

                order.setTime(String.valueOf(jsonOrder.optInt("time")));
                // optDouble gives NaN when the key is missing or not numeric.
                order.setDeliveryFee(jsonOrder.optDouble("delivery_fee"));

                order.setOrderDate(jsonOrder.optString("order_date"));
                order.setEta(jsonOrder.optString("eta"));
                // org.json coerces numeric strings, so "42" gives 42, while other non-numbers give
                // 0. The int timestamps and counts below are read the same way.
                order.setShortId(jsonOrder.optInt("short_id"));
                order.setU(jsonOrder.optString("u"));
                order.setCustomerName(jsonOrder.optString("customer_name"));
                order.setCustomerPhone(jsonOrder.optString("customer_phone"));
                order.setDueTimestamp(jsonOrder.optInt("due_timestamp"));
                order.setAppId(jsonOrder.optInt("app_id"));
                order.setSubmitNow(jsonOrder.optBoolean("submit_now"));
                order.setAsapLeadTime(jsonOrder.optInt("asap_lead_time"));
                order.setCurrency(jsonOrder.optString("currency"));
                order.setCreationTimestamp(jsonOrder.optInt("creation_timestamp"));
                order.setSubmitTimestamp(jsonOrder.optInt("submit_timestamp"));
                order.setDonation(jsonOrder.optInt("donation"));

                // The keys from here through vendorextref match the other layout, except tax,
                // total_amount and submit_time, which that layout reads as salestax, total and
                // timeplaced.
                order.setId(jsonOrder.optString("id"));
                order.setStatus(jsonOrder.optString("status"));
                order.setSubtotal(jsonOrder.optString("subtotal"));
                order.setTax(jsonOrder.optString("tax"));
                order.setTotalAmount(
                        jsonOrder.optString("total_amount"));
                order.setOrderRef(jsonOrder.optString("orderref"));
                order.setSubmitTime(jsonOrder.optString("submit_time"));
                order.setReadyTime(jsonOrder.optString("readytime"));
                order.setVendorName(jsonOrder.optString("vendorname"));
                order.setVendorExtRef(jsonOrder.optString("vendorextref"));

                order.setType(jsonOrder.optString("type"));
                // optLong gives 0 for a missing or non-numeric value.
                order.setCustomerHandoffCharge(jsonOrder.optLong("customerhandoffcharge"));
                order.setOloId(jsonOrder.optLong("oloid"));
                order.setVendorId(jsonOrder.optLong("vendorid"));
                order.setEditable(jsonOrder.optBoolean("iseditable"));
                // The discount is stored as text. A missing key gives "0", and a fractional value
                // such as 2.5 is kept as "2.5".
                order.setDiscount(jsonOrder.optString("discount", "0"));
                // Unlike discount, tip is numeric and becomes NaN when missing.
                order.setTip(jsonOrder.optDouble("tip"));
                order.setName(jsonOrder.optString("name"));
                order.setValue(jsonOrder.optString("value"));

                // optJSONArray returns null for a missing or non-array value; the order then still
                // gets an empty list, never null.
                JSONArray jsonProducts = jsonOrder.optJSONArray("products");

                List<OrderItem> products = new ArrayList<>();

                if (jsonProducts != null) {
                    for (int index = 0; index < jsonProducts.length(); index++) {
                        // A non-object element reaches OrderParser.parseOrder as null, because
                        // optJSONObject returns null for it.
                        products.add(OrderParser.parseOrder(jsonProducts.optJSONObject(index)));
                    }
                }

                order.setProducts(products);

                JSONArray jsonActiveTaxes = jsonOrder.optJSONArray("active_taxes");

                List<LineItem> activeTaxes = new ArrayList<>();

                if (jsonActiveTaxes != null) {
                    for (int index = 0; index < jsonActiveTaxes.length(); index++) {
                        // Each tax entry goes through JsonRecordParser.parse; a non-object entry
                        // arrives as null.
                        activeTaxes.add(JsonRecordParser.parse(jsonActiveTaxes.optJSONObject(index)));
                    }
                }

                order.setActiveTaxes(activeTaxes);

                JSONObject jsonAddress = jsonOrder.optJSONObject("deliveryaddress");

                // Runs when the key is present and not JSON null. The nested keys are
                // streetaddress and zipcode, unlike the flat address and zip keys read later for
                // delivery orders.
                if (!jsonOrder.isNull("deliveryaddress")) {
                    order.setBuilding(jsonAddress.optString("building"));
                    order.setAddress2(jsonAddress.optString("address2"));
                    order.setCity(jsonAddress.optString("city"));
                    order.setState(jsonAddress.optString("state"));
                    order.setAddressId(jsonAddress.optString("id"));
                    order.setPhoneNumber(jsonAddress.optString("phonenumber"));
                    order.setSpecialInstructions(
                            jsonAddress.optString("specialinstructions"));
                    order.setStreetAddress(jsonAddress.optString("streetaddress"));
                    order.setZipCode(jsonAddress.optString("zipcode"));
                }

                /*
                 * Parse Rewards
                 */
                JSONArray jsonRewards = jsonOrder.optJSONArray("rewards");
                List<Reward> rewards = new ArrayList<>();
                // Rewards are set only when at least one is present. Otherwise the RecentOrder keeps
                // whatever rewards it already had.
                if (jsonRewards != null && jsonRewards.length() > 0) {
                    for (int index = 0; index < jsonRewards.length(); index++) {
                        rewards.add(RewardParser.parse(jsonRewards.optJSONObject(index)));
                    }
                    order.setRewards(rewards);
                }

                // Coupons, like rewards, are replaced only when the array is present and
                // non-empty; an empty or non-array value leaves the existing coupons.
                if (jsonOrder.has("active_coupons")) {
                    JSONArray jsonCoupons = jsonOrder.optJSONArray("active_coupons");
                    List<Coupon> coupons = new ArrayList<>();
                    if (jsonCoupons != null && jsonCoupons.length() > 0) {
                        for (int index = 0; index < jsonCoupons.length(); index++) {
                            coupons.add(CouponParser.parse(jsonCoupons.optJSONObject(index)));
                        }
                        order.setCoupons(coupons);
                    }
                }

                // This runs after the deliveryaddress block, so for delivery orders the flat
                // address, address2, city, state and zip keys overwrite the nested values, and
                // missing flat keys give empty strings. The type match ignores case, so "Delivery"
                // counts.
                if (jsonOrder.optString("type").equalsIgnoreCase("delivery")) {
                    order.setStreetAddress(jsonOrder.optString("address"));
                    order.setAddress2(jsonOrder.optString("address2"));
                    order.setCity(jsonOrder.optString("city"));
                    order.setState(jsonOrder.optString("state"));
                    order.setZipCode(jsonOrder.optString("zip"));
                }

                JSONArray fields;
                try {
                    // getJSONArray throws when the key is missing or not an array; the empty
                    // fallback makes the branch below store an empty list.
                    fields = jsonOrder.getJSONArray("fields");
                } catch (JSONException e) {
                    fields = new JSONArray();
                }

                // A non-empty array is converted; otherwise an empty list is stored.
                if (fields != null && fields.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<NameValueField>, which erasure would otherwise lose, so Gson
                    // builds NameValueField elements rather than maps.
                    Type listType = new TypeToken<ArrayList<NameValueField>>() {
                    }.getType();
                    ArrayList<NameValueField> fieldList = (ArrayList<NameValueField>) gson.fromJson(fields.toString(), listType);
                    order.setFields(fieldList);
                } else {
                    order.setFields(new ArrayList<NameValueField>());
                }

            } else {
                // Other layout: many of the same setters, but tax, total and submit time come from
                // salestax, total and timeplaced, and deliverymode is read in place of type.
                order.setId(jsonOrder.optString("id"));
                order.setStatus(jsonOrder.optString("status"));
                order.setSubtotal(jsonOrder.optString("subtotal"));
                order.setTax(jsonOrder.optString("salestax"));
                order.setTotalAmount(
                        jsonOrder.optString("total"));
                order.setOrderRef(jsonOrder.optString("orderref"));
                order.setSubmitTime(jsonOrder.optString("timeplaced"));
                order.setReadyTime(jsonOrder.optString("readytime"));
                order.setVendorName(jsonOrder.optString("vendorname"));
                order.setVendorExtRef(jsonOrder.optString("vendorextref"));

                order.setDeliveryMode(jsonOrder.optString("deliverymode"));
                order.setCustomerHandoffCharge(jsonOrder.optLong("customerhandoffcharge"));
                order.setOloId(jsonOrder.optLong("oloid"));
                order.setVendorId(jsonOrder.optLong("vendorid"));
                order.setEditable(jsonOrder.optBoolean("iseditable"));
                // A missing discount gives "" here, while the OPENDINING layout defaults it to
                // "0".
                order.setDiscount(jsonOrder.optString("discount"));

                JSONArray jsonProducts = jsonOrder.optJSONArray("products");

                List<OrderItem> products = new ArrayList<>();

                if (jsonProducts != null) {
                    for (int index = 0; index < jsonProducts.length(); index++) {
                        products.add(OrderParser.parseOrder(jsonProducts.optJSONObject(index)));
                    }
                }

                order.setProducts(products);

                JSONObject jsonAddress = jsonOrder.optJSONObject("deliveryaddress");

                if (!jsonOrder.isNull("deliveryaddress")) {
                    order.setBuilding(jsonAddress.optString("building"));
                    order.setAddress2(jsonAddress.optString("address2"));
                    order.setCity(jsonAddress.optString("city"));
                    order.setState(jsonAddress.optString("state"));
                    order.setAddressId(jsonAddress.optString("id"));
                    order.setPhoneNumber(jsonAddress.optString("phonenumber"));
                    order.setSpecialInstructions(
                            jsonAddress.optString("specialinstructions"));
                    order.setStreetAddress(jsonAddress.optString("streetaddress"));
                    order.setZipCode(jsonAddress.optString("zipcode"));
                }

                // A missing or non-numeric totalfees becomes 0, and String.valueOf then stores
                // "0.0"; a value of 3.5 is stored as "3.5".
                double totalFees = jsonOrder.optDouble("totalfees", 0d);
                order.setTimeMode(jsonOrder.optString("timemode", ""));
                order.setTotalFees(String.valueOf(totalFees));
                order.setArrivalStatus(jsonOrder.optString("arrivalstatus"));
            }

            return order;
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including the exceptions unwrapped from the
            // reflective calls.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: no check happens, so the caught throwable itself is thrown; the return type
        // exists only for the throw statement at the call site.
        throw (T) thrown;
    }
}
