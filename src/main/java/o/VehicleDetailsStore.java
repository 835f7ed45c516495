/*
 * Wraps one private SharedPreferences file behind a lazily created, process-wide instance.
 * saveVehicle writes make, colour and model together. The getters read them back with empty-string
 * or false defaults. clear drops the three vehicle keys while setElvetroFlow's flag stays.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the vehicle make, colour and model, and the elvetro flag, in the "vechicleDetailsOD"
 * preferences file.
 */
public class VehicleDetailsStore {
    /**
     * Shared by every caller after the first, so the Activity handed to later getInstance calls is
     * ignored.
     */
    private static VehicleDetailsStore ourInstance;
    private SharedPreferences preferences = null;

    /**
     * Only the first call's activity opens the preferences file; each later call returns that same
     * instance.
     */
    public static VehicleDetailsStore getInstance(Activity activity) {
        if (ourInstance == null) {
            ourInstance = new VehicleDetailsStore(activity);
        }

        return ourInstance;
    }

    private VehicleDetailsStore(Activity activity) {
        preferences = activity.getSharedPreferences("vechicleDetailsOD", Context.MODE_PRIVATE);
    }

    /**
     * All three keys go through one editor, so they are written as a single batch.
     */
    public void saveVehicle(String vMake, String vColor, String vModel) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("vMakePref", vMake);
            editor.putString("vColorPref", vColor);
            editor.putString("vModelPref", vModel);
            // apply queues an asynchronous write, and commit then writes synchronously on the
            // calling thread, so the values are on disk before the method returns.
            editor.apply();
            editor.commit();
        }
    }

    public void setElvetroFlow(boolean isElvetroFlow) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isElvetroFlow", isElvetroFlow);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Returns an empty string when nothing was saved or after clear().
     */
    public String getMake() {
        if (preferences != null) {
            return preferences.getString("vMakePref","");
        }
        return "";
    }

    public String getModel() {
        if (preferences != null) {
            return preferences.getString("vModelPref","");
        }
        return "";
    }

    public String getColor() {
        if (preferences != null) {
            return preferences.getString("vColorPref","");
        }
        return "";
    }

    /**
     * Defaults to false until setElvetroFlow has stored a value.
     */
    public boolean isElvetroFlow() {
        if (preferences != null) {
            return preferences.getBoolean("isElvetroFlow",false);
        }
        return false;
    }

    /**
     * Removes only the three vehicle fields. isElvetroFlow keeps its value.
     */
    public void clear() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("vMakePref");
            editor.remove("vColorPref");
            editor.remove("vModelPref");
            editor.apply();
            editor.commit();
        }
    }
}
