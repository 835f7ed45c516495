package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The application's default preferences, as app/PreferenceStore keeps them, with the names its
 * callers use: a missing string reads as "", a missing number as 0 and a missing flag as false.
 */
public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String name) {
        return prefs.getString(name, "");
    }

    public String readString(String name) {
        return getString(name);
    }

    public int getInt(String name) {
        return prefs.getInt(name, 0);
    }

    public boolean getBoolean(String name) {
        return prefs.getBoolean(name, false);
    }

    public boolean readBoolean(String name) {
        return getBoolean(name);
    }

    public void save(String name, String value) {
        prefs.edit().putString(name, value).commit();
    }

    public void saveString(String name, String value) {
        save(name, value);
    }

    public void put(String name, String value) {
        save(name, value);
    }

    public void putString(String name, String value) {
        save(name, value);
    }

    public void putInt(String name, int value) {
        prefs.edit().putInt(name, value).commit();
    }

    public void putBoolean(String name, boolean value) {
        prefs.edit().putBoolean(name, value).commit();
    }

    /** The delivery addresses kept under a name (AddDeliveryAddressActivity), as JSON; null when none are kept. */
    public List<DeliveryAddress> getList(String name) {
        return new Gson().fromJson(prefs.getString(name, null), new TypeToken<List<DeliveryAddress>>() {
        }.getType());
    }

    public void putList(String name, List<DeliveryAddress> list) {
        prefs.edit().putString(name, new Gson().toJson(list)).commit();
    }

    public void remove(String name) {
        prefs.edit().remove(name).commit();
    }
}
