// Stand-in for the bot-protection SDK's preferences (not served by any registry): called members
// only, kept in the app's SharedPreferences.
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getSharedPreferences("px_sdk", Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(context);
    }

    public void setChallengeSolved(boolean solved) {
        preferences.edit().putBoolean("challenge_solved", solved).apply();
    }

    /** Keeps the latest token of its version. */
    public void save(TokenRecord record) {
        preferences.edit()
                .putString("token_" + record.version, record.value)
                .putInt("token_expiry_" + record.version, record.expiry)
                .putLong("token_fire_date_" + record.version, record.fireDate)
                .apply();
    }
}
