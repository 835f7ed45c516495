package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Used as a tool to access the application's preferences
 */
public class PreferenceStore {

    // The application's preferences
    private SharedPreferences prefs;
    // A preference set name; not used by this class
    private String prefsName = "SampleStore";

    /**
     * Builds the object to manipulate the preferences
     * @param context The running application's information
     */
    public PreferenceStore(Context context) {
        // Uses the context's default preferences file, so every PreferenceStore built from the
        // same application reads and writes the same values.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * putString
     * Write a new preference value
     * @param name The preference or feature to be changed
     * @param value The string value to save to the preference
     */
    public void putString(String name, String value) {
        // commit() writes synchronously and blocks until the value is stored, so avoid calling
        // this on a thread that must stay responsive.
        prefs.edit().putString(name, value).commit();
    }

    /**
     * getString
     * Read a string preference or feature
     * @param name The preference or feature to be read
     * @return The value that is stored in that preference
     */
    public String getString(String name) {
       // A missing key yields the empty string, never null.
       return prefs.getString(name, "");
    }
    
    /**
     * putBoolean
     * Write a new preference value
     * @param name The preference or feature to be changed
     * @param value The boolean value to save to the preference
     */
    public void putBoolean(String name, boolean value) {
        // Stores a boolean under the name and commits it synchronously; nothing is read.
        prefs.edit().putBoolean(name, value).commit();
    }
}
