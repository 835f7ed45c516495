package o;

import org.json.JSONObject;

/**
 * The signed-in user's tokens as the order screens use them: current() gives the current token,
 * whose access token goes with each request and whose refresh token renews it;
 * load(JSONObject) takes a token reply ("access_token", "refresh_token"), keeping a value the
 * reply leaves out. The screens reach the shared instance through a hidden class lookup.
 */
public class TokenManager {
    private String accessToken;
    private String refreshToken;

    public TokenManager current() {
        return this;
    }

    public void load(JSONObject reply) {
        accessToken = reply.optString("access_token", accessToken);
        refreshToken = reply.optString("refresh_token", refreshToken);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
