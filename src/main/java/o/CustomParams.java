/*
 * Collects named values in a map that the inherited format() renders for toString. mergeInto
 * copies them into another CustomParams, where they overwrite entries with the same name.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CustomParams extends HitParams {

    private final Map<String, Object> params = new HashMap<>();

    @Override
    public final String toString() {
        return format(params);
    }

    /**
     * Adds a named value; a leading "&" is stripped from the name.
     */
    public final void put(String name, String value) {
        // The name is checked both before and after stripping, so a name of just "&" passes the
        // first check and fails the second with its message.
        Checks.checkNotEmpty(name);

        // Only one leading "&" is removed: "&cd1" is stored as "cd1", while "&&x" is stored as
        // "&x".
        if (name != null && name.startsWith("&")) {
            name = name.substring(1);
        }

        Checks.checkNotEmpty(name, "Name can not be empty or \"&\"");

        params.put(name, value);
    }

    /**
     * Returns an unmodifiable map.
     */
    public final Map<String, Object> getParams() {
        // The returned view still shows values added by later put calls.
        return Collections.unmodifiableMap(params);
    }

    @Override
    public final void mergeInto(HitParams other) {
        CustomParams customParams = (CustomParams) other;
        // A non-CustomParams argument fails at the cast with ClassCastException; null passes the
        // cast and is caught by this check.
        Checks.checkNotNull(customParams);
        customParams.params.putAll(params);
    }

}
