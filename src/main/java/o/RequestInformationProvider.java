package o;

public final class RequestInformationProvider implements InstanceProvider {
    private static RequestInformationProvider sInstance = new RequestInformationProvider();
    private final InstanceProvider<RequestInformation> delegate;

    /**
     * Goes through the shared instance, so each call asks the delegate for a RequestInformation.
     */
    public static boolean isEnabled() {
        return ((RequestInformation) sInstance.get()).isEnabled();
    }

    private RequestInformationProvider(InstanceProvider<RequestInformation> provider) {
        // Either constructor ends here, so every delegate is wrapped by ProviderUtils.wrap.
        this.delegate = ProviderUtils.wrap(provider);
    }

    public RequestInformationProvider() {
        this(ProviderUtils.of(new RequestInformationSource()));
    }

    @Override
    public final Object get() {
        return (RequestInformation) this.delegate.get();
    }
}
