package o;

import app.CachedSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds cached settings from one version of the settings JSON.
 */
interface SettingsParser {
    CachedSettings parse(SettingsSource source, JSONObject json) throws JSONException;
}
