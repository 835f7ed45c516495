package o;

import java.util.Map;

/**
 * Text of a parameter map, as StringParams shows it: "{key=value, ...}".
 */
final class MapFormatter {
    private MapFormatter() {
    }

    static String format(Map<String, String> values) {
        return String.valueOf(values);
    }
}
