// Stand-in: the social-login SDK's profile request for the signed-in user. The social network is
// not part of this app: the answer holds what the login itself established, the user's id, and
// none of the requested profile fields.
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileRequest {
    private final LoginResult.AccessToken token;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private ProfileRequest(LoginResult.AccessToken token, Callback callback) {
        this.token = token;
        this.callback = callback;
    }

    /** A request for the profile of the token's user. */
    public static ProfileRequest newRequest(LoginResult.AccessToken token, Callback callback) {
        return new ProfileRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Sends the request; the callback gets the answer on the main thread. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject profile = new JSONObject();
            try {
                profile.put("id", token.getUserId());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(profile, new ProfileResponse(profile));
        });
    }

    public interface Callback {
        void onCompleted(JSONObject object, ProfileResponse response);
    }
}
