package o;

/**
 * Shared holder of FeatureFlagValues, built from DefaultFeatureFlagValues.
 */
public final class FeatureFlag implements ValueSource {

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

    @Override
    public final Object write() {
        return (FeatureFlagValues) this.scanner.write();
    }
}
