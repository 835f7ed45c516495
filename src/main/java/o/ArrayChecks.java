package o;

/**
 * Argument checks on arrays, as ValueLookup calls them.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /**
     * Fails with IllegalArgumentException on a null array.
     */
    public static void validate(Object[] array) {
        if (array == null) {
            throw new IllegalArgumentException("array must not be null");
        }
    }
}
