/*
 * Saves and loads string values by key in the context's default SharedPreferences.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private String namespace = "ExampleApp";

    public void save(String key, String value) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        prefs.edit().putString(key, value).commit();
    }

    public String load(String key) {
        // A missing key gives an empty string rather than null.
        return prefs.getString(key, "");
    }

}
