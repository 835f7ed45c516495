package o;

/**
 * Argument checks.
 */
final class Validator {
    private Validator() {
    }

    /**
     * Throws NullPointerException on null and otherwise returns the value.
     */
    static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Throws IllegalArgumentException when the condition is false.
     */
    static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
