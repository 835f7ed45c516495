package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The member's stored sign-in session: the session id that sign-in (LoginActivity) keeps under
 * "sessionid" once the loyalty service accepts the member.
 */
public class SessionStore {
    static final String PREFERENCES = "session";
    private final SharedPreferences preferences;

    public SessionStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean hasSession() {
        return !TextUtils.isEmpty(preferences.getString("sessionid", null));
    }
}
