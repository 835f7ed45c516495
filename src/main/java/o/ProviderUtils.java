package o;

/**
 * Builds InstanceProviders.
 */
final class ProviderUtils {
    private ProviderUtils() {
    }

    /**
     * A provider that asks the given one once and then keeps returning that first instance.
     */
    static <T> InstanceProvider<T> wrap(final InstanceProvider<T> provider) {
        return new InstanceProvider<T>() {
            private boolean initialized;
            private T value;

            @Override
            public synchronized T get() {
                if (!initialized) {
                    value = provider.get();
                    initialized = true;
                }
                return value;
            }
        };
    }

    /**
     * Same as wrap: the first instance is kept.
     */
    static <T> InstanceProvider<T> cached(InstanceProvider<T> provider) {
        return wrap(provider);
    }

    /**
     * A provider that always returns the given instance.
     */
    static <T> InstanceProvider<T> of(final T value) {
        return new InstanceProvider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
