package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * This class is responsible to provide PushToken's value.
 */
public class PushTokenManager {

    /**
     * Static state, shared by every caller in the process.
     */
    private static int appVersion;
    private static String token;
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The token is read first but saved last, because saveToken writes appVersion and it must
        // be set by then.
        String currentToken = FirebaseInstanceId.getInstance().getToken();
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure appVersion keeps its previous value, 0 on first use, and the token is
            // still saved.
            Log.e("CSUserSession", String.format("%s: Package Name not found due to: %s",
                    "PushNotificationExt", e.toString()));
        }
        saveToken(currentToken);
    }

    /**
     * <p>Checks if the FCM token has changed.
     * If it has, it replaces the old token and saves the new one in the sharedPreferences.</p>
     *
     */
    public static void saveToken(String updatedToken) {

        // Preferences are written only when the token changes; repeating the same value writes
        // nothing.
        if (!TextUtils.equals(token, updatedToken)) {

            token = updatedToken;

            // Without setPreferences before this, a new token lives only in memory and is never
            // stored.
            if (preferences != null) {
                preferences.edit().putInt("app_version", appVersion).putString("registration_id", token).apply();

            }
        }
        // The token itself is not written to the log.
        Log.d("CSUserSession", String.format("FCM Push token is %s", token == null ? null : "<hidden>"));
    }

    /**
     *
     * Sets the preferences used to store the token.
     *
     * @param sharedPreferences where you want to fetch the token from.
     */
    public static void setPreferences(SharedPreferences sharedPreferences) {
        // Call before init so the first token gets stored.
        preferences = sharedPreferences;
    }

    /**
     * Getter to retrieve project's FCM token value.
     *
     * @return String token
     */
    public static String getToken() {

        // A null or empty token falls back to the stored one; the result may still be null.
        if (token == null || token.isEmpty()) {
            if (preferences != null) {
                token = preferences.getString("registration_id", null);
            }
        }

        return token;
    }
}
