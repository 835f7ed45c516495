/*
 * Null-tolerant readers for single JSON fields: each accepts a null object and trims text, and
 * blank or unparseable values yield null or a fixed fallback instead of an exception. The read*
 * methods forward to the get* ones, except readNumber, which uses JsonUtils.
 */
package o;

import org.json.JSONObject;

public class JsonFieldReader {
    public static String getString(JSONObject jSONObject, String str) {
        String optString;
        // A missing key reads as an empty string, so missing, blank and whitespace-only values all
        // return null.
        if (jSONObject == null || (optString = jSONObject.optString(str)) == null || optString.trim().length() == 0) {
            return null;
        }
        return optString.trim();
    }

    public static Boolean getBoolean(JSONObject jSONObject, String str) {
        // Present but non-boolean values give false through optBoolean; the string "true" gives
        // true.
        if (jSONObject == null || jSONObject.opt(str) == null) {
            return null;
        }
        return Boolean.valueOf(jSONObject.optBoolean(str));
    }

    public static int getInt(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return 0;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            return 0;
        }
        try {
            // Integers only: "12.5" fails to parse and returns 0, the same as a missing key.
            return Integer.valueOf(optString.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static java.lang.Double getDouble(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            return null;
        }
        try {
            // Accepts any form Double.valueOf does, such as "1e3".
            return java.lang.Double.valueOf(optString.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long getLong(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            // A blank or missing value gives -1, unlike a null object or unparseable text, which
            // give null.
            return -1L;
        }
        try {
            return Long.valueOf(optString.trim());
        } catch (NumberFormatException e) {
            // Fall back to a decimal value, truncated
            java.lang.Double doubleValue = getDouble(jSONObject, str);
            if (doubleValue != null) {
                // For example, "12.9" fails as a long, parses as 12.9 and returns 12.
                return doubleValue.longValue();
            }
            return null;
        }
    }
    // The read* names its callers use for the readers above.
    public static String readString(JSONObject jSONObject, String str) {
        return getString(jSONObject, str);
    }

    public static Boolean readBoolean(JSONObject jSONObject, String str) {
        return getBoolean(jSONObject, str);
    }

    public static int readInt(JSONObject jSONObject, String str) {
        return getInt(jSONObject, str);
    }

    public static Long readLong(JSONObject jSONObject, String str) {
        return getLong(jSONObject, str);
    }

    /** A number field, exactly as written (JsonUtils.getBigDecimal). */
    public static java.math.BigDecimal readNumber(JSONObject jSONObject, String str) {
        return JsonUtils.getBigDecimal(jSONObject, str);
    }
}
