/*
 * Builds an AccessToken from a JSON response by copying seven keys one to one into its setters. A
 * null object gives null rather than an empty token.
 */
package o;

import org.json.JSONObject;

public class AccessTokenParser {
    public static AccessToken parse(JSONObject jsonObj) {
        // Callers must handle a null result, because no token object is created for null input.
        if (jsonObj == null) {
            return null;
        }
        AccessToken accessToken = new AccessToken();
        accessToken.setAccessToken(JsonFields.getString(jsonObj, "access_token"));
        accessToken.setTokenType(JsonFields.getString(jsonObj, "token_type"));
        // expires_in is read through getNumber; the other six keys are read as strings.
        accessToken.setExpiresIn(JsonFields.getNumber(jsonObj, "expires_in"));
        accessToken.setRefreshToken(JsonFields.getString(jsonObj, "refresh_token"));
        accessToken.setScope(JsonFields.getString(jsonObj, "scope"));
        accessToken.setUsername(JsonFields.getString(jsonObj, "username"));
        accessToken.setPrintedCardNumber(JsonFields.getString(jsonObj, "printedCardNumber"));
        return accessToken;
    }
}
