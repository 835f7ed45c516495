/*
 * Turns the "fields" array of a JSON object into a list of FormField objects, one per element. For
 * each element it first invokes two static methods by reflection on classes supplied by
 * ClassResolver. The value returned by the second call picks which set of JSON keys fills the
 * field. Any Throwable, including checked ones from the reflective calls, escapes parseFields
 * unchanged without being declared.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FieldParser {
    public static List<FormField> parseFields(JSONObject json) {
        try {
            List<FormField> fields = new ArrayList<>();
            // optJSONArray returns null when the key is absent or not an array, and the loop
            // condition then yields an empty list.
            JSONArray array = json.optJSONArray("fields");

            for (int i = 0; array != null && i < array.length(); ++i) {
                JSONObject item = array.optJSONObject(i);
                FormField field = new FormField();

                // Both classes below are resolved at runtime and their static methods invoked by name
                try {
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 38,
                            TextUtils.getCapsMode("", 0, 0) + 4, (char) (26675 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class[]) null)
                            .invoke(null, (java.lang.Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method in an
                    // InvocationTargetException. Rethrowing its cause passes on the method's own
                    // exception, while other failures such as a missing method are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Holds the second call's return value, which is checked below against the
                // platform constant.
                java.lang.Object mode;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    int classIndex = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38;
                    int classLength = 3 - ExpandableListView.getPackedPositionChild(0L);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    mode = ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                            (char) (26677 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("read", (java.lang.Class[]) null).invoke(null, (java.lang.Object[]) null);
                } catch (Throwable e) {
                    // Same unwrapping as for the first reflective call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Identity comparison: only the OPENDINING platform constant selects this
                // layout; any other value, null included, takes the second one.
                if (mode == AppConstants.OrderingPlatform.OPENDINING) {
                    // Missing keys do not fail. optString gives an empty string, optInt zero and
                    // optBoolean false.
                    field.setName(item.optString("name"));
                    field.setValue(item.optString("value"));
                    field.setHelpText(item.optString("help_text"));
                    field.setOrderType(item.optString("order_type"));
                    field.setFormName(item.optString("form_name"));
                    field.setCharacterLimit(item.optInt("character_limit"));
                    field.setRequired(item.optBoolean("required"));
                    field.setDefaultOption(item.optString("default_option"));
                    // The options array is serialised again and parsed into a List<String> through
                    // a TypeToken.
                    JSONArray options = item.optJSONArray("options");
                    // A missing options array is replaced by an empty one, so the field gets an
                    // empty list rather than null.
                    field.setOptions((List) new Gson().fromJson((options != null ? options : new JSONArray()).toString(),
                            (new TypeToken<List<String>>() {
                    }).getType()));
                } else {
                    // name is the only key the two layouts share. Both length limits are read as
                    // longs, defaulting to 0 when absent.
                    field.setMandatory(item.optBoolean("isMandatory"));
                    field.setLabel(item.optString("label"));
                    field.setMaxLength(item.optLong("maxlength"));
                    field.setMinLength(item.optLong("minlength"));
                    field.setName(item.optString("name"));
                    field.setType(item.optString("type"));
                }

                fields.add(field);
            }

            return fields;
        } catch (Throwable e) {
            // Every failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable with no throws
     * clause at the call site. The method never returns; the RuntimeException return type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
