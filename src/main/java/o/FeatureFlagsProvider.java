/*
 * Supplies the current FeatureSwitches. The shared static instance wraps one fixed
 * DefaultFeatureFlags in a supplier passed through SupplierUtils.memoize. isAvailable and
 * isEnabled answer by reading through that instance on every call.
 */
package o;

public final class FeatureFlagsProvider implements ValueSupplier<FeatureSwitches> {

    private static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

    private final ValueSupplier<FeatureSwitches> delegate;

    public static boolean isAvailable() {
        return INSTANCE.get().isAvailable();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    private FeatureFlagsProvider(ValueSupplier<FeatureSwitches> remoteFlow) {
        // The incoming supplier is not kept directly; only its memoize wrapper is stored, and get
        // delegates to that wrapper.
        delegate = SupplierUtils.memoize(remoteFlow);
    }

    public FeatureFlagsProvider() {
        this(SupplierUtils.ofInstance(new DefaultFeatureFlags()));
    }

    @Override
    public final FeatureSwitches get() {
        return
                delegate.get();
    }
}
