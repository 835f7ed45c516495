/*
 * Builds an Amount from a JSON object by reading two numeric and two text keys through JsonFields.
 */
package o;

import org.json.JSONObject;

public class AmountJson {

    /**
     * mapper to map Json object to  Amount.
     */
    public static Amount fromJson(JSONObject jsAmount) {
        // A null input yields null rather than an empty Amount.
        if (null == jsAmount) {
            return null;
        }
        Amount amount = new Amount();
        amount.setAmount(JsonFields.getDouble(jsAmount, "amount"));
        amount.setCode(JsonFields.getString(jsAmount, "code"));
        amount.setDescription(JsonFields.getString(jsAmount, "description"));
        amount.setPrice(JsonFields.getDouble(jsAmount, "price"));

        return amount;
    }
}
