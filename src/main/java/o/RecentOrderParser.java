/*
 * Turns one order JSON object into a RecentOrder. It first invokes a reflectively found static
 * method for its effect, then reads a status object through another to pick a layout. The
 * OPENDINING layout reads snake_case keys and builds items, rewards, coupons, fields and combos.
 * The other layout reads lowercase keys, a nested delivery address, discounts, products and taxes.
 * Items, rewards, coupons and taxes go to their own parsers, and any throwable is rethrown
 * unchanged through sneakyThrow.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a RecentOrder from one of two JSON shapes. The status object read reflectively picks the
 * shape, and it is compared by reference against OPENDINING.
 */
public class RecentOrderParser {
   /**
    * Builds a new RecentOrder on each call. optString and optDouble return an empty string and NaN
    * for absent keys, so most missing values become "" or NaN rather than failing.
    */
   public static RecentOrder parse(JSONObject orderJson) {
      try {
         RecentOrder order = new RecentOrder();
         // Reflective call into a dynamically loaded class
         try {
            int classOffset = 37 - TextUtils.lastIndexOf("", '0');
            // The lookup arguments and the character are computed from platform values. The static
            // no-argument method of the class found is invoked and its result discarded.
            int classLength = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            ((java.lang.Class) MethodInvoker.lookup(classOffset, classLength,
                    (char) (26676 - View.getDefaultSize(0, 0))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
         } catch (Throwable e) {
            // Rethrowing the cause surfaces an exception raised inside the invoked method instead
            // of its InvocationTargetException wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         java.lang.Object orderStatus;
         try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The return value of the static read method is kept as an untyped object and used
            // only for the identity comparison below.
            orderStatus = ((java.lang.Class) MethodInvoker.lookup((scrollFriction > 0.0F ? 1
                    : scrollFriction == 0.0F ? 0 : -1) + 37, (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26676))).getMethod("read", null)
                    .invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // == compares references, so a status object that is equal but distinct takes the else
         // layout.
         if (orderStatus == AppConstants.OrderingPlatform.OPENDINING) {
            order.setVendorId(orderJson.optString("restaurant"));
            order.setId(orderJson.optString("id"));
            order.setVendorName(orderJson.optString("name"));
            order.setStatus(orderJson.optString("status"));
            order.setSubtotal(orderJson.optString("subtotal"));
            order.setDeliveryMode(orderJson.optString("type"));
            order.setTax(orderJson.optString("tax"));

            // submit_time is stored as the time placed. When neither eta nor order_date is
            // present, it also becomes the date.
            order.setTimePlaced(orderJson.optString("submit_time"));
            order.setTotal(orderJson.optString("total_amount"));
            order.setShortId(orderJson.optString("short_id"));

            // If either key exists, both are set, so the absent one becomes an empty string. For
            // example, {"eta":"12:30"} gives eta "12:30" and date "", and asap_lead_time is then
            // not read.
            if (orderJson.has("eta") || orderJson.has("order_date")) {
               order.setEta(orderJson.optString("eta"));
               order.setDate(orderJson.optString("order_date"));
            } else {
               order.setAsapLeadTime(orderJson.optString("asap_lead_time"));
               order.setDate(orderJson.optString("submit_time"));
            }

            // In this layout the address fields sit on the order object itself. address2 supplies
            // the city, and id is stored again as the order id.
            order.setCity(orderJson.optString("address2"));
            order.setOrderId(orderJson.optString("id"));
            order.setPhoneNumber(orderJson.optString("phonenumber"));
            order.setSpecialInstructions(orderJson.optString("specialinstructions"));
            order.setAddress(orderJson.optString("address"));
            order.setZip(orderJson.optString("zip"));
            // A missing tip or delivery_fee becomes NaN. The delivery fee is boxed into a Double
            // before it is stored.
            order.setTip(orderJson.optDouble("tip"));
            order.setDeliveryFee(java.lang.Double.valueOf(orderJson.optDouble("delivery_fee")));
            order.setPxStoreCode(orderJson.optString("px_store_code"));
            JSONArray itemsArray = orderJson.optJSONArray("items");
            List<OrderItem> orderItems = new ArrayList<OrderItem>();
            // A missing items array leaves an empty list. Non-object entries reach
            // OrderParser.parseOrder as null, because optJSONObject returns null for them.
            if (itemsArray != null) {
               for (int i = 0; i < itemsArray.length(); i++) {
                  JSONObject itemJson = itemsArray.optJSONObject(i);
                  OrderItem orderItem = OrderParser.parseOrder(itemJson);
                  orderItems.add(orderItem);
               }
            }

            // Feedback counts only when the key holds a JSON object. Any other value, or no key at
            // all, gives false.
            order.setHasFeedback(orderJson.optJSONObject("feedback") != null);
            order.setItems(orderItems);
            JSONArray rewardsArray = orderJson.optJSONArray("rewards");
            List<Reward> rewards = new ArrayList<Reward>();

            // Rewards are set only for a non-empty array. An absent or empty array leaves the
            // order's rewards as RecentOrder initialized them.
            if (rewardsArray != null && rewardsArray.length() > 0) {
               for (int i = 0; i < rewardsArray.length(); i++) {
                  JSONObject rewardJson = rewardsArray.optJSONObject(i);
                  Reward reward = RewardParser.parse(rewardJson);
                  rewards.add(reward);
               }

               order.setRewards(rewards);
            }

            // has is true even when the value is not an array. Then optJSONArray returns null and,
            // as with an empty array, active coupons stay unset.
            if (orderJson.has("active_coupons")) {
               JSONArray couponsArray = orderJson.optJSONArray("active_coupons");
               List<Coupon> coupons = new ArrayList<Coupon>();

               if (couponsArray != null && couponsArray.length() > 0) {
                  for (int i = 0; i < couponsArray.length(); i++) {
                     JSONObject couponJson = couponsArray.optJSONObject(i);
                     Coupon coupon = CouponParser.parse(couponJson);
                     coupons.add(coupon);
                  }

                  order.setActiveCoupons(coupons);
               }
            }

            JSONArray fieldsArray;
            try {
               // getJSONArray throws when fields is absent or not an array. The catch substitutes
               // an empty array, so the else branch stores an empty list instead of null.
               fieldsArray = orderJson.getJSONArray("fields");
            } catch (JSONException e) {
               fieldsArray = new JSONArray();
            }
            if (fieldsArray != null && fieldsArray.length() > 0) {
               // Fields round-trip through their JSON text into NamedValue objects. The anonymous
               // TypeToken subclass keeps the generic element type available at runtime.
               Gson gsonConverter = new Gson();
               Type type = new TypeToken<ArrayList<NameValueField>>() {
               }.getType();
               // Gson matches each entry's keys to NameValueField fields by name, and keys with no
               // matching field are ignored.
               ArrayList<NameValueField> fields = (ArrayList<NameValueField>) gsonConverter.fromJson(
                       fieldsArray.toString(), type);
               order.setFields(fields);
            } else {
               order.setFields(new ArrayList<NameValueField>());
            }


            JSONArray combosArray = orderJson.optJSONArray("combos");

            if (combosArray != null && combosArray.length() > 0) {
               List<ComboItem> comboItem = new ArrayList<ComboItem>();

               for (int i = 0; i < combosArray.length(); i++) {
                  // Each combo entry must be a JSON object, because the result of optJSONObject is
                  // dereferenced without a null check.
                  JSONObject json = combosArray.optJSONObject(i);
                  ComboItem tempItem = new ComboItem();
                  tempItem.setId(json.optString("id"));
                  tempItem.setComboItemId(json.optString("combo_item_id"));
                  tempItem.setName(json.optString("name"));
                  comboItem.add(tempItem);
               }
               // Like rewards, combos are set only when the array is non-empty.
               order.setCombos(comboItem);
            }

            // optBoolean yields false when favorite is absent or cannot be read as a boolean.
            order.setFavorite(orderJson.optBoolean("favorite"));
         } else {
            // The other layout uses lowercase keys without separators and reads some values from
            // different keys than the OPENDINING layout.
            order.setArrivalStatus(orderJson.optString("arrivalstatus"));
            order.setBillingAccountId(orderJson.optString("billingaccountid"));
            order.setBillingAccountIds(orderJson.optString("billingaccountids"));
            order.setCustomerHandoffCharge(orderJson.optString("customerhandoffcharge"));
            JSONArray customFields = orderJson.optJSONArray("customfields");
            ArrayList<String> customFieldList = new ArrayList<String>();
            if (customFields != null && customFields.length() > 0) {
               for (int i = 0; i < customFields.length(); i++) {
               }

            }
            order.setCustomFields(customFieldList);

            // isNull is true for a missing key or a JSON null, so address fields are copied only
            // when deliveryaddress has a value. That value must be an object, because for a
            // non-object optJSONObject returns null, which is then dereferenced.
            JSONObject deliveryAddress = orderJson.optJSONObject("deliveryaddress");
            if (!orderJson.isNull("deliveryaddress")) {
               order.setBuilding(deliveryAddress.optString("building"));
               order.setCity(deliveryAddress.optString("city"));
               // In this layout the delivery address id, not the order's own id, is stored as the
               // order id.
               order.setOrderId(deliveryAddress.optString("id"));
               order.setPhoneNumber(deliveryAddress.optString("phonenumber"));
               order.setSpecialInstructions(deliveryAddress.optString("specialinstructions"));
               order.setAddress(deliveryAddress.optString("streetaddress"));
               order.setZip(deliveryAddress.optString("zipcode"));
            }

            order.setDeliveryMode(orderJson.optString("deliverymode"));
            order.setDiscount(orderJson.optString("discount"));
            JSONArray discounts = orderJson.optJSONArray("discounts");
            List<Discount> discountList = new ArrayList<Discount>();

            // Each discount entry must be an object, because parseDiscount dereferences it
            // directly.
            if (discounts != null && discounts.length() > 0) {
               for (int i = 0; i < discounts.length(); i++) {
                  JSONObject discount = discounts.optJSONObject(i);
                  Discount _discount = parseDiscount(discount);

                  discountList.add(_discount);
               }

            }
            order.setDiscounts(discountList);
            order.setHasOloPass(orderJson.optBoolean("hasolopass"));
            order.setId(orderJson.optString("id"));
            order.setEditable(orderJson.optBoolean("iseditable"));
            order.setMode(orderJson.optString("mode"));
            order.setOloId(orderJson.optString("oloid"));
            order.setOrderRef(orderJson.optString("orderref"));
            order.setPosReferenceResponse(orderJson.optString("posreferenceresponse"));
            JSONArray products = orderJson.optJSONArray("products");
            List<OrderItem> items = new ArrayList<OrderItem>();
            if (products != null) {
               for (int i = 0; i < products.length(); i++) {
                  JSONObject product = products.optJSONObject(i);

                  // Products go through the same OrderParser.parseOrder used for items in the
                  // OPENDINING layout. Non-object entries reach it as null.
                  OrderItem item = OrderParser.parseOrder(product);
                  items.add(item);
               }
            }

            order.setItems(items);
            // readytime fills eta and salestax fills tax, the same fields the OPENDINING layout
            // fills from eta and tax.
            order.setEta(orderJson.optString("readytime"));
            order.setTax(orderJson.optString("salestax"));
            order.setStatus(orderJson.optString("status"));
            order.setSubtotal(orderJson.optString("subtotal"));
            JSONArray taxes = orderJson.optJSONArray("taxes");
            List<LineItem> taxList = new ArrayList<LineItem>();
            if (taxes != null) {
               for (int i = 0; i < taxes.length(); i++) {
                  JSONObject tax = taxes.optJSONObject(i);
                  // Each tax entry becomes a LineItem through JsonRecordParser.parse. A missing
                  // taxes array leaves an empty list.
                  LineItem _tax = JsonRecordParser.parse(tax);
                  taxList.add(_tax);
               }
            }
            order.setTaxes(taxList);
            order.setTimeMode(orderJson.optString("timemode"));
            order.setTimePlaced(orderJson.optString("timeplaced"));
            order.setTotal(orderJson.optString("total"));
            order.setVendorExtRef(orderJson.optString("vendorextref"));
            order.setVendorId(orderJson.optString("vendorid"));
            order.setVendorName(orderJson.optString("vendorname"));
            // totalfees defaults to 0, and String.valueOf renders the double. A missing value is
            // stored as "0.0", and 2.5 as "2.5".
            order.setTotalFees(String.valueOf(orderJson.optDouble("totalfees", 0)));
         }

         return order;
      } catch (Throwable throwable) {
         // Rethrows whatever failed, including causes unwrapped from the reflective calls, without
         // wrapping it in another exception.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Copies code, description, amount and price. Absent strings become "" and absent numbers NaN.
    * discount must be non-null.
    */
   private static Discount parseDiscount(JSONObject discount) {
      Discount _discount = new Discount();

      _discount.setCode(discount.optString("code"));
      _discount.setDescription(discount.optString("description"));
      _discount.setAmount(discount.optDouble("amount"));
      _discount.setPrice(discount.optDouble("price"));

      return _discount;
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
