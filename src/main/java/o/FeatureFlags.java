package o;

public final class FeatureFlags implements ValueSupplier {
    /**
     * All static accessors share this one instance, created at class load.
     */
    private static FeatureFlags instance = new FeatureFlags();

    private final ValueSupplier<markSupported> delegate;

    /**
     * Each accessor calls get(), so the value comes from the delegate on every call and none is
     * stored here.
     */
    public static boolean isFeatureOne() {
        return ((markSupported) instance.get()).read();
    }

    public static boolean isFeatureTwo() {
        return ((markSupported) instance.get()).RemoteActionCompatParcelizer();
    }

    public static boolean isFeatureThree() {
        return ((markSupported) instance.get()).write();
    }

    public static boolean isFeatureFour() { return ((markSupported) instance.get()).IconCompatParcelizer(); }

    private FeatureFlags(ValueSupplier<markSupported> supplier) {
        delegate = SupplierUtils.memoize(supplier);
    }

    public FeatureFlags() {
        this(SupplierUtils.ofInstance(new mark()));
    }

    @Override
    public final java.lang.Object get() {
        return (markSupported) delegate.get();
    }
}
