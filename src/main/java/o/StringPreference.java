package o;

/**
 * A preference holding a String.
 */
final class StringPreference extends Preference<String> {
    StringPreference(String key, String value) {
        super(key, value);
    }
}
