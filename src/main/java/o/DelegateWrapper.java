package o;

public class DelegateWrapper {
    private final getHttpMethod delegate;

    public DelegateWrapper(getHttpMethod delegate) {
        // Keeps the value returned by RouteSelector.write under the label delegate.
        this.delegate = RouteSelector.write(delegate, "delegate");
    }
}
