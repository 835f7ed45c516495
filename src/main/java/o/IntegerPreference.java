package o;

/**
 * A preference holding an Integer.
 */
final class IntegerPreference extends Preference<Integer> {
    IntegerPreference(String key, Integer value) {
        super(key, value);
    }
}
