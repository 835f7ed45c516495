package o;

import java.util.Set;

/**
 * A nested map value that JsonConverter turns into a JSON object.
 */
public interface MapData {
    Set<String> keys();

    Object get(String key);
}
