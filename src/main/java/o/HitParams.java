package o;

import java.util.Map;
import java.util.TreeMap;

/**
 * One group of parameters of an analytics hit (app, event, custom, metrics). Each group merges its
 * set values into another instance of its own class and prints itself through format.
 */
public abstract class HitParams {

    public abstract void mergeInto(HitParams other);

    /**
     * Prints the set values as "{key=value, ...}" in key order. Unset values (null, empty text,
     * zero, false) are left out, and a group with no set value prints as "".
     */
    protected static String format(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null || "".equals(value) || Boolean.FALSE.equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
                continue;
            }
            text.append(text.length() == 0 ? "{" : ", ").append(entry.getKey()).append('=').append(value);
        }
        return text.length() == 0 ? "" : text.append('}').toString();
    }
}
