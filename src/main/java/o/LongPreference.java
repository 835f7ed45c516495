package o;

/**
 * A preference holding a Long.
 */
final class LongPreference extends Preference<Long> {
    LongPreference(String key, Long value) {
        super(key, value);
    }
}
