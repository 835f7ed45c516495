package o;

import android.content.Context;
import android.content.SharedPreferences;

/** The session's stored push registration id. */
final class SessionUtils {
    private static SharedPreferences preferences;
    private static String registrationId;
    private static Context context;

    private SessionUtils() {
    }

    static void setPreferences(SharedPreferences prefs) {
        preferences = prefs;
    }

    static void initialize(Context appContext) {
        context = appContext;
    }

    static String getRegistrationId() {
        return registrationId;
    }

    /** Keeps the id and stores it as "registration_id", where the session reads it at start. */
    static void setRegistrationId(String id) {
        registrationId = id;
        if (preferences != null) {
            preferences.edit().putString("registration_id", id).apply();
        }
    }
}
