/*
 * Builds a Coupon from a JSON object by copying named fields into setters. Plain fields use the
 * org.json opt accessors, so a missing string becomes an empty string and a missing boolean
 * becomes false. The percent, itemized discounts, check_discount and discount fields are set only
 * when present and usable. Each itemized discount entry is turned into a record by CartItemParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponParser {

    public static Coupon parse(JSONObject jsonObject) {
        Coupon coupon = new Coupon();
        coupon.setCode(jsonObject.optString("code"));
        coupon.setName(jsonObject.optString("name"));
        coupon.setRestaurant(jsonObject.optString("restaurant"));
        coupon.setActive(jsonObject.optBoolean("active"));
        coupon.setAutoApply(jsonObject.optBoolean("auto_apply"));
        coupon.setStoreDiscount(jsonObject.optBoolean("store_discount"));
        coupon.setFlat(jsonObject.optString("flat"));
        coupon.setItemLevel(jsonObject.optBoolean("item_level"));
        JSONArray itemizedDiscounts = jsonObject.optJSONArray("itemized_discounts");
        List<ValueRecord> list = new ArrayList<>();
        // A missing or empty array leaves the itemized discounts unset, rather than setting them
        // to an empty list.
        if (itemizedDiscounts != null && itemizedDiscounts.length() > 0) {
            for (int i = 0; i < itemizedDiscounts.length(); i++) {
                list.add(CartItemParser.parse(itemizedDiscounts.optJSONObject(i)));
            }
            coupon.setItemizedDiscounts(list);
        }
        // optDouble yields NaN for a value that is not numeric, and the NaN check skips it. A
        // value of 0 or less is also skipped. For example, "percent": -5 leaves the percent unset.
        if (jsonObject.has("percent")) {
            java.lang.Double percent = jsonObject.optDouble("percent");
            if (!percent.isNaN() && percent > 0) {
                coupon.setPercent(jsonObject.optDouble("percent"));
            }
        }
        coupon.setType(jsonObject.optString("type"));
        coupon.setId(jsonObject.optString("id"));
        // A missing, null or empty check_discount or discount is left unset. Any other text that
        // does not parse as a number throws NumberFormatException and aborts the whole parse.
        if (!jsonObject.isNull("check_discount") && !jsonObject.optString("check_discount").isEmpty()) {
            coupon.setCheckDiscount(java.lang.Double.parseDouble(jsonObject.optString("check_discount")));
        }
        if (!jsonObject.isNull("discount") && !jsonObject.optString("discount").isEmpty()) {
            coupon.setDiscount(java.lang.Double.parseDouble(jsonObject.optString("discount")));
        }
        return coupon;
    }
}
