/*
 * A typed key with a default value; each static factory returns a type-specific subclass for
 * Boolean, Long, Integer, Float or String.
 */
package o;

public abstract class Preference<T> {
    private static final java.lang.Object LOCK = new java.lang.Object();
    private static Listener listener = null;
    private static int count = 0;
    /**
     * Starts null and is kept apart from the constructor-supplied default in value.
     */
    private T cached = null;
    protected final String key;
    protected final T value;

    interface Listener {
    }

    protected Preference(String str, T t) {
        this.key = str;
        this.value = t;
    }

    /**
     * Only this factory takes a primitive, so a Boolean default can never be null, while the other
     * factories pass a null default straight through.
     */
    public static Preference<Boolean> ofBoolean(String str, boolean z) {
        return new BooleanPreference(str, z);
    }

    public static Preference<Long> ofLong(String str, Long l) {
        return new LongPreference(str, l);
    }

    public static Preference<Integer> ofInteger(String str, Integer num) {
        return new IntegerPreference(str, num);
    }

    public static Preference<java.lang.Float> ofFloat(String str, java.lang.Float f) {
        return new FloatPreference(str, f);
    }

    public static Preference<String> ofString(String str, String str2) {
        return new StringPreference(str, str2);
    }
}
