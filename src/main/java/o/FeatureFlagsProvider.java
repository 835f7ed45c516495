package o;

public final class FeatureFlagsProvider implements ValueSupplier<FeatureFlags> {

    /**
     * The static isAvailable and isEnabled read only from this instance, which wraps
     * DefaultFeatureFlags.
     */
    private static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

    private final ValueSupplier<FeatureFlags> delegate;

    public static boolean isAvailable() {
        return ((FeatureFlags) INSTANCE.get()).isAvailable();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    private FeatureFlagsProvider(ValueSupplier<FeatureFlags> remoteFlow) {
        // get() always returns whatever this wrapped supplier yields.
        delegate = SupplierUtils.memoize(remoteFlow);
    }

    public FeatureFlagsProvider() {
        this(SupplierUtils.ofInstance(new DefaultFeatureFlags()));
    }

    @Override
    public final FeatureFlags get() {
        return
                (FeatureFlags) delegate.get();
    }
}
