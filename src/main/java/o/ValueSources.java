package o;

/**
 * Builds ValueSources.
 */
final class ValueSources {
    private ValueSources() {
    }

    /**
     * A source that asks the given one once and then keeps returning that first value.
     */
    static <T> ValueSource<T> write(final ValueSource<T> source) {
        return new ValueSource<T>() {
            private boolean read;
            private T value;

            @Override
            public synchronized T write() {
                if (!read) {
                    value = source.write();
                    read = true;
                }
                return value;
            }
        };
    }

    /**
     * A source that always returns the given value.
     */
    static <T> ValueSource<T> read(final T value) {
        return new ValueSource<T>() {
            @Override
            public T write() {
                return value;
            }
        };
    }
}
