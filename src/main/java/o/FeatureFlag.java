package o;

/**
 * Shared holder of FeatureFlagValues, built from DefaultFeatureFlagValues.
 */
public final class FeatureFlag implements ValueSource, ToggleSetting {

    private final ValueSource<FeatureFlagValues> scanner;

    private static FeatureFlag instance = new FeatureFlag();

    /**
     * Reads the held values on every call. This class caches nothing itself.
     */
    public static boolean read() {
        return ((FeatureFlagValues) instance.write()).write();
    }

    private FeatureFlag(final ValueSource<FeatureFlagValues> scanner) {
        this.scanner = ValueSources.write(scanner);
    }

    public FeatureFlag() {
        this(ValueSources.read(new DefaultFeatureFlagValues()));
    }

    /** The held switch, as read() gives it for the shared instance. */
    @Override
    public boolean isEnabled() {
        return ((FeatureFlagValues) write()).write();
    }

    @Override
    public final Object write() {
        return (FeatureFlagValues) this.scanner.write();
    }
}
