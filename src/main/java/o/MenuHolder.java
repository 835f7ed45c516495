package o;

import android.view.Menu;

import org.json.JSONObject;

/**
 * The signed-in session as the menu screen reads it: it loads a refreshed token reply and gives the
 * access token and user id.
 */
public interface MenuHolder extends Menu {

    void load(JSONObject json);

    MenuHolder current();

    String getAccessToken();

    String getUserId();
}
