/*
 * Reads typed values out of a JSONObject leniently, and every getter returns null when the object
 * itself is null. All getters except getBoolean read the field with optString, trim it and treat
 * blank text as missing. The numeric and date getters then parse the trimmed text, so both a JSON
 * number and a quoted numeric string work. A parse failure gives null, except in getBigDecimal,
 * which rethrows the NumberFormatException. putInArray is the one writer: it wraps a single value
 * in a one-element array.
 */
package o;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

  public static String getString(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }
    // optString gives "" for a missing key, so a missing key and a whitespace-only value both end
    // up as null here.
    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    return result.trim();
  }

  public static Boolean getBoolean(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    // opt returns null for a missing key, which gives null. A present key goes through optBoolean,
    // whose default of false covers values it cannot read as a boolean.
    if (json.opt(fieldKey) == null) {
      return null;
    }

    return json.optBoolean(fieldKey);
  }

  public static Integer getInteger(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    Integer val = null;
    try {
      // For example, " 42 " gives 42, while "4.5" or a value outside the int range throws
      // NumberFormatException and gives null.
      val = Integer.valueOf(result.trim());
    } catch (final NumberFormatException nfe) {
      return null;
    }

    return val;
  }

  public static BigDecimal getBigDecimal(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    BigDecimal val = null;
    try {
      val = new BigDecimal(result.trim());
    } catch (final NumberFormatException nfe) {
      // The exception is rethrown, so a malformed amount reaches the caller instead of becoming
      // null. AutoRechargeParser.parse therefore fails on it.
      throw nfe;
    }

    return val;
  }

  public static java.sql.Date getDate(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    Date val = null;
    try {
      // Date.valueOf accepts only the yyyy-[m]m-[d]d form. Any other text throws
      // IllegalArgumentException and gives null.
      val = Date.valueOf(result.trim());
    } catch (final IllegalArgumentException iae) {
      return null;
    }

    return val;
  }

  public static java.lang.Double getDouble(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    java.lang.Double val = null;
    try {
      val = java.lang.Double.valueOf(result.trim());
    } catch (final NumberFormatException nfe) {
      return null;
    }

    return val;
  }

  public static void putInArray(JSONObject jsonObject, String fieldKey, java.lang.Object value)
      throws JSONException {
    // A null value leaves the object unchanged, so the key stays absent rather than holding an
    // empty array. Otherwise any existing value under the key is replaced.
    if (value == null) {
      return;
    }
    final JSONArray array = new JSONArray();
    array.put(value);
    jsonObject.put(fieldKey, array);
  }

  public static Long getLong(JSONObject json, String fieldKey) {
    if (json == null) {
      return null;
    }

    final String result = json.optString(fieldKey);
    if ((result == null) || (result.trim().length() == 0)) {
      return null;
    }

    Long val = null;
    try {
      // Works the same as getInteger but with the long range, so "12345678901" parses here
      // although getInteger would return null for it.
      val = Long.valueOf(result.trim());
    } catch (final NumberFormatException nfe) {
      return null;
    }

    return val;
  }
}
