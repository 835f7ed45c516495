/*
 * Builds an AuthResponse from a loyalty reply. Flat fields are read with JsonFieldReader, and
 * SessionID is read as a long. The nested Error and DisplayCard objects are handed to ErrorParser
 * and CardInfoParser.
 */
package o;

import org.json.JSONObject;

public class LoyaltyResponseParser {

    public static AuthResponse parse(JSONObject jsonObject) {
        AuthResponse response = new AuthResponse();
        String loyaltyCardNumber = JsonFieldReader.getString(jsonObject, "LoyaltyCardNumber");
        response.setLoyaltyCardNumber(loyaltyCardNumber);
        String merchantId = JsonFieldReader.getString(jsonObject, "MerchantID");
        response.setMerchantId(merchantId);
        long sessionId = JsonFieldReader.getLong(jsonObject, "SessionID");
        response.setSessionId(sessionId);
        String token = JsonFieldReader.getString(jsonObject, "Token");
        response.setToken(token);
        // optJSONObject yields null rather than throwing when the key is missing or holds a
        // non-object, and that value is passed on as is.
        JSONObject errorObject = jsonObject.optJSONObject("Error");
        ErrorInfo error = ErrorParser.parse(errorObject);
        response.setError(error);
        JSONObject displayCardObject = jsonObject.optJSONObject("DisplayCard");
        DisplayCard displayCard = CardInfoParser.parse(displayCardObject);
        response.setDisplayCard(displayCard);
        return response;
    }
}
