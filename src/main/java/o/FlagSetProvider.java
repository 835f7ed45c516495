/*
 * Gives a shared FlagSet through a static INSTANCE whose delegate wraps a FlagSetFactory in
 * ProviderUtils.wrap and then ProviderUtils.cached; the static checks fetch it via get and cast,
 * since the raw InstanceProvider type returns Object.
 */
package o;

public final class FlagSetProvider implements InstanceProvider {
    private static FlagSetProvider INSTANCE = new FlagSetProvider();
    private final InstanceProvider<FlagSet> delegate;

    public static boolean isPrimaryEnabled() {
        return ((FlagSet) INSTANCE.get()).isPrimaryEnabled();
    }

    public static boolean isSecondaryEnabled() {
        return ((FlagSet) INSTANCE.get()).isSecondaryEnabled();
    }

    private FlagSetProvider(final InstanceProvider<FlagSet> instanceProvider) {
        this.delegate = ProviderUtils.cached(instanceProvider);
    }

    public FlagSetProvider() {
        this(ProviderUtils.wrap(new FlagSetFactory()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
