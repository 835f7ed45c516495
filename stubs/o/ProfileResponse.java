// Stand-in: the social-login SDK's response to a profile request.
package o;

import org.json.JSONObject;

public final class ProfileResponse {
    private final JSONObject body;

    ProfileResponse(JSONObject body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "{response: " + body + "}";
    }
}
