package o;

import java.util.Map;
import java.util.TreeMap;

/** A bag of values that can be merged into another of its kind. */
public abstract class MergeableData {
    /** Copies the values that are set here into next. */
    public abstract void mergeTo(MergeableData next);

    /** "{key=value, ...}" in key order, leaving out null values. */
    protected static String formatMap(Map<?, ?> map) {
        Map<String, Object> sorted = new TreeMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                sorted.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return sorted.toString();
    }
}
