package o;

import app.AppSettings;
import app.CachedSettings;
import app.FeatureSettings;
import app.SessionSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the settings version and the cache duration in seconds (an hour when absent); the
 * settings expire that long after the source's current time.
 */
class LegacySettingsParser implements SettingsParser {
    @Override
    public CachedSettings parse(SettingsSource source, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAtMillis = source.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new CachedSettings(expiresAtMillis, new AppSettings(), new SessionSettings(),
                new FeatureSettings(), version, cacheDuration);
    }
}
