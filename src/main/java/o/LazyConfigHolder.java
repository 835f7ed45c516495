/*
 * Serves a LazyConfig through a ValueSource wrapped by ValueSources.memoize. Static isEnabled()
 * casts get() from the instance built at class load from DefaultLazyConfig, so the source must
 * yield a LazyConfig.
 */
package o;

public final class LazyConfigHolder implements ValueSource {

    private final ValueSource<LazyConfig> source;

    private static LazyConfigHolder instance = new LazyConfigHolder();

    public static boolean isEnabled() {
        return ((LazyConfig) instance.get()).isEnabled();
    }

    private LazyConfigHolder(final ValueSource<LazyConfig> source) {
        this.source = ValueSources.memoize(source);
    }

    public LazyConfigHolder() {
        this(ValueSources.ofInstance(new DefaultLazyConfig()));
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
