/*
 * Static access to four feature switches through one eagerly created instance. Its delegate is
 * SupplierUtils.memoize applied to a supplier of a single DefaultFeatureFlagSwitches, and each
 * static accessor reads the switches through get().
 */
package o;

public final class FeatureFlags implements ValueSupplier {
    private static FeatureFlags instance = new FeatureFlags();

    private final ValueSupplier<FeatureFlagSwitches> delegate;

    /**
     * Each accessor calls get(), so the value comes from the delegate on every call and none is
     * stored here.
     */
    public static boolean isFeatureOne() {
        // The class implements the raw ValueSupplier, so get() returns Object and each accessor
        // must cast it to FeatureFlagSwitches.
        return ((FeatureFlagSwitches) instance.get()).isFeatureOne();
    }

    public static boolean isFeatureTwo() {
        return ((FeatureFlagSwitches) instance.get()).isFeatureTwo();
    }

    public static boolean isFeatureThree() {
        return ((FeatureFlagSwitches) instance.get()).isFeatureThree();
    }

    public static boolean isFeatureFour() { return ((FeatureFlagSwitches) instance.get()).isFeatureFour(); }

    private FeatureFlags(ValueSupplier<FeatureFlagSwitches> supplier) {
        delegate = SupplierUtils.memoize(supplier);
    }

    public FeatureFlags() {
        this(SupplierUtils.ofInstance(new DefaultFeatureFlagSwitches()));
    }

    @Override
    public final java.lang.Object get() {
        return delegate.get();
    }
}
