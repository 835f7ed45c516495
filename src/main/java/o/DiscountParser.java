package o;

import org.json.JSONObject;

public class DiscountParser {

    /** Reads a discount as RecentOrderParser does; a missing amount or price is NaN. */
    public static Discount parse(JSONObject json) {
        Discount discount = new Discount();
        discount.setCode(json.optString("code"));
        discount.setDescription(json.optString("description"));
        discount.setAmount(json.optDouble("amount"));
        discount.setPrice(json.optDouble("price"));
        return discount;
    }
}
