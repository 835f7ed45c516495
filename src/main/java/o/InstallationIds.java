package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identifier of this installation: a random UUID made on first use and kept in the app's
 * private preferences, so it lasts until the app's data is cleared.
 */
final class InstallationIds {
    static synchronized String getInstallationId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("installation", Context.MODE_PRIVATE);
        String id = preferences.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("installation_id", id).apply();
        }
        return id;
    }
}
