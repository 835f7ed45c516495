package o;

/**
 * Builds CardScanner suppliers.
 */
final class nSetup {
    private nSetup() {
    }

    /**
     * A supplier that asks the given one once and then keeps returning that first value.
     */
    static <T> CardScanner<T> write(final CardScanner<T> supplier) {
        return new CardScanner<T>() {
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
    static <T> CardScanner<T> read(final T value) {
        return new CardScanner<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
