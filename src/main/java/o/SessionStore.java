package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The member's stored sign-in session: the session id that sign-in (LoginActivity) keeps under
 * "sessionid" once the loyalty service accepts the member; and the ordering session's values that
 * the catering form keeps between screens (OrderFormActivity): a text never put reads as null.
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

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
