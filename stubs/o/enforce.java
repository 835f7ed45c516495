// Stand-in: the social-login SDK's profile request for the signed-in user, under the obfuscated
// name the app uses. The social network is not part of this app: the answer holds what the
// login itself established, the user's id, and none of the requested profile fields.
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class enforce {
    private final LoginResult.AccessToken token;
    private final RemoteActionCompatParcelizer callback;
    private Bundle parameters = new Bundle();

    private enforce(LoginResult.AccessToken token, RemoteActionCompatParcelizer callback) {
        this.token = token;
        this.callback = callback;
    }

    /** A request for the profile of the token's user. */
    public static enforce MediaBrowserCompat$CustomActionResultReceiver(LoginResult.AccessToken token,
                                                                      RemoteActionCompatParcelizer callback) {
        return new enforce(token, callback);
    }

    public void read(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Sends the request; the callback gets the answer on the main thread. */
    public void write() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject profile = new JSONObject();
            try {
                profile.put("id", token.getUserId());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.MediaBrowserCompat$CustomActionResultReceiver(profile, new enforcement(profile));
        });
    }

    public interface RemoteActionCompatParcelizer {
        void MediaBrowserCompat$CustomActionResultReceiver(JSONObject object, enforcement response);
    }
}
