package o;

/**
 * A preference holding a Float.
 */
final class FloatPreference extends Preference<java.lang.Float> {
    FloatPreference(String key, java.lang.Float value) {
        super(key, value);
    }
}
