/*
 * Exposes a boolean switch read from a FeatureFlagValues, supplied through a ValueSource wrapped
 * by ValueSources.memoize. Static isOn() reads the instance built at class load, and get() yields
 * Object, so both readers cast it.
 */
package o;

public final class FeatureFlag implements ValueSource, ToggleSetting {

    private final ValueSource<FeatureFlagValues> source;

    private static FeatureFlag instance = new FeatureFlag();

    public static boolean isOn() {
        return ((FeatureFlagValues) instance.get()).isEnabled();
    }

    private FeatureFlag(final ValueSource<FeatureFlagValues> source) {
        this.source = ValueSources.memoize(source);
    }

    public FeatureFlag() {
        this(ValueSources.ofInstance(new DefaultFeatureFlagValues()));
    }

    /** The held switch, as isOn() gives it for the shared instance. */
    @Override
    public boolean isEnabled() {
        return ((FeatureFlagValues) get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
