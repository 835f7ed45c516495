package o;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON field readers of JsonUtils (and JsonFieldReader.getInt) under the names their callers use. */
public final class JsonFields {
    private JsonFields() {
    }

    public static String getString(JSONObject json, String fieldKey) {
        return JsonUtils.getString(json, fieldKey);
    }

    public static Boolean getBoolean(JSONObject json, String fieldKey) {
        return JsonUtils.getBoolean(json, fieldKey);
    }

    public static Long getLong(JSONObject json, String fieldKey) {
        return JsonUtils.getLong(json, fieldKey);
    }

    public static Integer getInteger(JSONObject json, String fieldKey) {
        return JsonUtils.getInteger(json, fieldKey);
    }

    public static int getInt(JSONObject json, String fieldKey) {
        return JsonFieldReader.getInt(json, fieldKey);
    }

    public static Double getDouble(JSONObject json, String fieldKey) {
        return JsonUtils.getDouble(json, fieldKey);
    }

    public static BigDecimal getDecimal(JSONObject json, String fieldKey) {
        return JsonUtils.getBigDecimal(json, fieldKey);
    }

    /** A number field, exactly as written (JsonUtils.getBigDecimal). */
    public static BigDecimal getNumber(JSONObject json, String fieldKey) {
        return JsonUtils.getBigDecimal(json, fieldKey);
    }

    public static Date getDate(JSONObject json, String fieldKey) {
        return JsonUtils.getDate(json, fieldKey);
    }

    /** As JsonUtils.putInArray, a null value leaves the field out; any other is put as it is. */
    public static void putString(JSONObject json, String fieldKey, Object value) throws JSONException {
        if (value != null) {
            json.put(fieldKey, value);
        }
    }
}
