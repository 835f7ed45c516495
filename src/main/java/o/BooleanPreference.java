package o;

/**
 * A preference holding a Boolean.
 */
final class BooleanPreference extends Preference<Boolean> {
    BooleanPreference(String key, Boolean value) {
        super(key, value);
    }
}
