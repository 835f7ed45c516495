/*
 * Holds string parameters and copies them with prefixed keys.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class StringParams {
    private Map<String, String> values = new HashMap<>();

    public final Map<String, String> withPrefix(String prefix) {
        Map<String, String> prefixedMap = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String str = String.valueOf(prefix);
            String str2 = String.valueOf(entry.getKey());
            // Keys are prefixed by concatenation, e.g. prefix "p." and key "a" give "p.a"; an
            // empty key maps to the prefix alone, and a null prefix becomes "null".
            prefixedMap.put(str2.length() != 0 ? str.concat(str2) : new String(str), entry.getValue());
        }
        return prefixedMap;
    }

    @Override
    public String toString() {
        return MapFormatter.format(values);
    }
}
