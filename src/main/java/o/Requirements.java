package o;

/**
 * Argument validation and comparison helpers.
 */
public final class Requirements {

    /**
     * Ensures that the given reference is not null.
     *
     * @param <T>       the value type
     * @param reference the reference to check
     * @param message   message for NullPointerException
     * @return reference
     * @throws NullPointerException if {@code reference} is null
     */
    @SuppressWarnings("Java6ObjectsRequireNonNull")
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Ensures that the given value is positive.
     *
     * @param reference the value to check
     * @param message   message prefix for IllegalArgumentException
     * @return reference
     * @throws IllegalArgumentException if {@code reference} &lt;= 0
     */
    public static int requirePositive(int reference, String message) {
        if (reference <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + reference);
        }
        return reference;
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than by subtraction. Subtraction can overflow; for
     * example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE.
     */
    public static int compareLong(long first, long second) {
        return first < second ? -1 : (first > second ? 1 : 0);
    }

    /**
     * A single shared instance.
     */
    static final Function<java.lang.Object, java.lang.Object> IDENTITY_FUNCTION = new IdentityFunction();

    static final class IdentityFunction implements Function<java.lang.Object, java.lang.Object> {
        @Override
        public java.lang.Object apply(java.lang.Object input) {
            return input;
        }
    }

    /**
     * Same rule as compareLong, for ints.
     */
    public static int compareInt(int first, int second) {
        return first < second ? -1 : (first > second ? 1 : 0);
    }
}
