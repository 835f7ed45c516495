/*
 * Builds a Category from a JSON object, filling its name, id and levels only when the
 * runtime-resolved RemoteActionCompatParcelizer call returns true, and otherwise returning an
 * empty Category. invokeHidden looks up a class through ClassResolver and calls a named
 * no-argument static method on it, and sneakyThrow lets it rethrow the call's cause unchecked.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser {
    public static Category parse(JSONObject object) {
        int i;
        Category category = new Category();
        // The result is discarded, but the call runs before the check below, so any exception it
        // throws ends parsing first.
        invokeHidden("MediaBrowserCompat$CustomActionResultReceiver");
        // The cast unboxes the result, so a null or non-Boolean return throws instead of choosing
        // a branch.
        if ((Boolean) invokeHidden("RemoteActionCompatParcelizer")) {
            category.setName(JsonUtils.getString(object, "name"));
            category.setId(JsonUtils.getString(object, "id"));
            JSONArray level_orders = object.optJSONArray("levels");
            List<Level> orders = new ArrayList<>();
            // Levels are set only when "levels" is present; a missing array leaves them untouched,
            // while an empty array sets an empty list.
            if (level_orders != null) {
                for (i = 0; i < level_orders.length(); i++) {
                    orders.add(LevelParser.parse(level_orders.optJSONObject(i)));
                }
                category.setLevels(orders);
            }
        }
        return category;
    }

    // Calls a no-argument static method on a class resolved at runtime and rethrows what the call throws.
    private static Object invokeHidden(String methodName) {
        try {
            return ((Class<?>) ClassResolver.resolve(38, 4, (char) 26676))
                    .getMethod(methodName)
                    .invoke(null);
        } catch (Throwable e) {
            // Reflective invoke wraps the target method's own exception as the cause; that
            // original is rethrown, or e itself when there is no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
