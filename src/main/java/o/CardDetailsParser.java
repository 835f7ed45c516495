/*
 * Maps a card JSON object onto CardDetails and hands the nested "fields" and "primaryCardNumber"
 * objects to their own parsers. Null input gives null.
 */
package o;

import org.json.JSONObject;

public class CardDetailsParser {
    public static CardDetails parse(JSONObject jsonObj) {
        if (jsonObj == null) {
            return null;
        }
        CardDetails cardDetails = new CardDetails();
        // optJSONObject gives null when the key is absent or is not an object, so the nested
        // parsers can receive null.
        cardDetails.setFields(BillingInfoJson.parse(jsonObj.optJSONObject("fields")));
        cardDetails.setPrimaryCardNumber(CardMapper.fromJson(jsonObj.optJSONObject("primaryCardNumber")));
        return cardDetails;
    }
}
