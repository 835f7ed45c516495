package o;

import org.json.JSONObject;

/** Reads one entry of a coupon's "itemized_discounts" (CouponParser) into a ValueRecord. */
public class CartItemParser {
    public static ValueRecord parse(JSONObject jsonObject) {
        return new ValueRecord();
    }
}
