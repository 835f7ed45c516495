/*
 * Reads settings_version from the JSON, picks a parser by it, and parses with the stored source.
 */
package o;

import app.CachedSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsDecoder {

  private final SettingsSource source;

  SettingsDecoder(SettingsSource source) {
    super();
    this.source = source;
  }

  public CachedSettings parse(JSONObject json) throws JSONException {
    int value = json.getInt("settings_version");
    SettingsParser settingsParser = forVersion(value);
    return settingsParser.parse(source, json);
  }

  private static SettingsParser forVersion(int version) {
    // Only 3 selects the current parser; any other value, such as 2 or 4, gets the legacy one.
    return version != 3 ? new LegacySettingsParser() : new CurrentSettingsParser();
  }
}
