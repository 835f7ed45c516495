/*
 * Supplies a log-level configuration that is built only once: the no-argument constructor wraps a
 * new DefaultLogLevelConfig in a memoized supplier, and the static isEnabled reads the shared
 * instance.
 */
package o;

/**
 * Provides the log level configuration through a cached provider.
 */
public final class LogLevelProvider implements ValueSupplier {
  private final ValueSupplier<LogLevelConfig> delegate;

  private static LogLevelProvider instance = new LogLevelProvider();

  public static boolean isEnabled() {
    return ((LogLevelConfig) instance.get()).isEnabled();
  }

  public LogLevelProvider() {
    this(SupplierUtils.ofInstance(new DefaultLogLevelConfig()));
  }

  private LogLevelProvider(ValueSupplier<LogLevelConfig> delegate) {
    this.delegate = SupplierUtils.memoize(delegate);
  }

  @Override
  public final java.lang.Object get() {
    return delegate.get();
  }
}
