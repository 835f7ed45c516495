package o;

public final class ClockFactory implements InstanceFactory {
    /**
     * A single shared factory, always returned by create().
     */
    private static final ClockFactory INSTANCE = new ClockFactory();

    public TimeSource provide() {
        return provideClock();
    }

    public static ClockFactory create() {
        return INSTANCE;
    }

    public static TimeSource provideClock() {
        // Both provide() and get() route through here, so every caller receives the same checked
        // result.
        return NullChecks.checkNotNull(com.google.android.datatransport.runtime.time.TimeModule.read(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }
}
