package o;

import java.util.Set;

/**
 * A record of named values that JsonConverter.toJson turns into a JSON object.
 */
public interface RecordData {
    Set<String> keys();

    Object get(String key);
}
