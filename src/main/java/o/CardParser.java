/*
 * Builds a Card from a JSON object, copying the string fields as given. The expiration month and
 * year become Long values only when non-empty, the two default flags become Boolean values, and
 * the nested address object goes to AddressMapper.
 */
package o;

import org.json.JSONObject;

public class CardParser {
    public static Card parse(JSONObject jsonObject) {
        Card card = new Card();
        card.setCardholderName(jsonObject.optString("cardholderName"));
        card.setCardType(jsonObject.optString("cardType"));
        card.setLastFour(jsonObject.optString("lastFour"));
        if (!(jsonObject.optString("expirationMonth") == null || jsonObject.optString("expirationMonth").equals(""))) {
            // A value such as "07" becomes 7, and a non-numeric one throws NumberFormatException
            // out of parse, just as the year does.
            card.setExpirationMonth(Long.valueOf(Long.parseLong(jsonObject.optString("expirationMonth"))));
        }
        // expirationYear is only set when non-empty. A non-numeric value throws
        // NumberFormatException out of parse.
        if (!(jsonObject.optString("expirationYear") == null || jsonObject.optString("expirationYear").equals(""))) {
            card.setExpirationYear(Long.valueOf(Long.parseLong(jsonObject.optString("expirationYear"))));
        }
        card.setSavedCardCode(jsonObject.optString("savedCardCode"));
        if (jsonObject.optString("isAutoRechargeDefault") != null) {
            // parseBoolean yields true only for "true" in any letter case, so "yes" or an empty
            // string becomes false.
            card.setAutoRechargeDefault(Boolean.valueOf(Boolean.parseBoolean(jsonObject.optString("isAutoRechargeDefault"))));
        }
        if (jsonObject.optString("isPayByMobileDefault") != null) {
            card.setPayByMobileDefault(Boolean.valueOf(Boolean.parseBoolean(jsonObject.optString("isPayByMobileDefault"))));
        }
        if (jsonObject.optString("address") != null) {
            // optJSONObject gives null when address is missing or is not an object, and that null
            // is passed on to AddressMapper.fromJson.
            card.setAddress(AddressMapper.fromJson(jsonObject.optJSONObject("address")));
        }
        if (jsonObject.optString("nickname") != null) {
            card.setNickname(jsonObject.optString("nickname"));
        }
        return card;
    }
}
