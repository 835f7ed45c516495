package o;

public final class FeatureFlags implements CardScanner {
    /**
     * All static accessors share this one instance, created at class load.
     */
    private static FeatureFlags instance = new FeatureFlags();

    private final CardScanner<markSupported> delegate;

    /**
     * Each accessor calls write(), so the value comes from the delegate on every call and none is
     * stored here.
     */
    public static boolean isFeatureOne() {
        return ((markSupported) instance.write()).read();
    }

    public static boolean isFeatureTwo() {
        return ((markSupported) instance.write()).RemoteActionCompatParcelizer();
    }

    public static boolean isFeatureThree() {
        return ((markSupported) instance.write()).write();
    }

    public static boolean isFeatureFour() { return ((markSupported) instance.write()).IconCompatParcelizer(); }

    private FeatureFlags(CardScanner<markSupported> cardScanner) {
        delegate = nSetup.write(cardScanner);
    }

    public FeatureFlags() {
        this(nSetup.read(new mark()));
    }

    @Override
    public final java.lang.Object write() {
        return (markSupported) delegate.write();
    }
}
