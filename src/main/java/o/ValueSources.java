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
    static <T> ValueSource<T> memoize(final ValueSource<T> source) {
        return new ValueSource<T>() {
            private boolean read;
            private T value;

            @Override
            public synchronized T get() {
                if (!read) {
                    value = source.get();
                    read = true;
                }
                return value;
            }
        };
    }

    /**
     * A source that always returns the given value.
     */
    static <T> ValueSource<T> ofInstance(final T value) {
        return new ValueSource<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
