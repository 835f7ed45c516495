package o;

/**
 * Builds ValueSuppliers.
 */
final class SupplierUtils {
    private SupplierUtils() {
    }

    /**
     * A supplier that asks the given one once and then keeps returning that first value.
     */
    static <T> ValueSupplier<T> memoize(final ValueSupplier<T> supplier) {
        return new ValueSupplier<T>() {
            private boolean read;
            private T value;

            @Override
            public synchronized T get() {
                if (!read) {
                    value = supplier.get();
                    read = true;
                }
                return value;
            }
        };
    }

    /**
     * A supplier that always returns the given value.
     */
    static <T> ValueSupplier<T> ofInstance(final T value) {
        return new ValueSupplier<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
