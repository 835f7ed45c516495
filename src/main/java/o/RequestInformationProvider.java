/*
 * Supplies a RequestInformationSwitch through a wrapped delegate provider. The public constructor
 * builds that delegate around a DefaultRequestInformationSwitch. The static isEnabled reads the
 * switch through the shared instance.
 */
package o;

public final class RequestInformationProvider implements InstanceProvider {
    private static RequestInformationProvider sInstance = new RequestInformationProvider();
    private final InstanceProvider<RequestInformationSwitch> delegate;

    /**
     * Goes through the shared instance, so each call asks the delegate for a RequestInformationSwitch.
     */
    public static boolean isEnabled() {
        return ((RequestInformationSwitch) sInstance.get()).isEnabled();
    }

    private RequestInformationProvider(InstanceProvider<RequestInformationSwitch> provider) {
        this.delegate = ProviderUtils.wrap(provider);
    }

    public RequestInformationProvider() {
        this(ProviderUtils.of(new DefaultRequestInformationSwitch()));
    }

    @Override
    public final Object get() {
        // Returns whatever the wrapped delegate yields; isEnabled relies on this being a
        // RequestInformationSwitch.
        return this.delegate.get();
    }
}
