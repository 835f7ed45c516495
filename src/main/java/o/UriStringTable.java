/*
 * Looks up string properties in a two-level table, keyed first by a config URI string and then by
 * the property name, which may be prefixed with an override path.
 */
package o;

import android.net.Uri;

import java.util.Map;

import javax.annotation.Nullable;

public final class UriStringTable
{
  private final Map<String, Map<String, String>> table;
  
  UriStringTable(Map<String, Map<String, String>> table)
  {
    this.table = table;
  }
  
  @Nullable
  public final String lookup(@Nullable Uri configUri, @Nullable String defaultConfigUriString, @Nullable String overridePath, String propertyName)
  {
    String configUriString;
    // configUri wins over defaultConfigUriString; with neither, null is returned.
    if (configUri != null) {
      configUriString = configUri.toString();
    } else if (defaultConfigUriString != null) {
      configUriString = defaultConfigUriString;
    } else {
      return null;
    }
    Map<String, String> configMap = (Map)table.get(configUriString);
    if (configMap != null)
    {
      String propertyKey;
      if (overridePath != null)
      {
        // The key is overridePath followed directly by propertyName, so overridePath a/ and
        // property b give a/b.
        String prefix = String.valueOf(overridePath);String suffix = String.valueOf(propertyName);propertyKey = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
      }
      else
      {
        propertyKey = propertyName;
      }
      return configMap.get(propertyKey);
    }
    return null;
  }
}
