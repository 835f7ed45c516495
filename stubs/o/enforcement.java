// Stand-in: the social-login SDK's response to a profile request, under the obfuscated name the
// app uses.
package o;

import org.json.JSONObject;

public final class enforcement {
    private final JSONObject body;

    enforcement(JSONObject body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "{response: " + body + "}";
    }
}
