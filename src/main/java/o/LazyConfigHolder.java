package o;

/**
 * Shared holder of a LazyConfig, built from DefaultLazyConfig.
 */
public final class LazyConfigHolder implements ValueSource {

    private final ValueSource<LazyConfig> scanner;

    private static LazyConfigHolder instance = new LazyConfigHolder();

    /**
     * Asks the held config on every call. This class caches nothing itself.
     */
    public static boolean isEnabled() {
        return ((LazyConfig) instance.write()).isEnabled();
    }

    private LazyConfigHolder(final ValueSource<LazyConfig> scanner) {
        this.scanner = ValueSources.write(scanner);
    }

    public LazyConfigHolder() {
        this(ValueSources.read(new DefaultLazyConfig()));
    }

    @Override
    public final Object write() {
        return (LazyConfig) scanner.write();
    }
}
