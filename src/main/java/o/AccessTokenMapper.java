/*
 * Builds an AccessToken from a JSON token response by copying access_token, expires_in and
 * token_type through the JsonFields helpers.
 */
package o;

import org.json.JSONObject;

public class AccessTokenMapper {

    public static AccessToken fromJson(JSONObject jsonObject) {
        
        AccessToken accessToken = new AccessToken();
        
        accessToken.setAccessToken(JsonFields.getString(jsonObject,"access_token"));
        // expires_in is read as an integer, while the other two fields are strings.
        accessToken.setExpiresIn(JsonFields.getInteger(jsonObject,"expires_in"));
        accessToken.setTokenType(JsonFields.getString(jsonObject,"token_type"));

        return accessToken;
    }
    

}
