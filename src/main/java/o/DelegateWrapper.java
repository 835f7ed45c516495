package o;

public class DelegateWrapper {
    private final getHttpMethod delegate;

    public DelegateWrapper(getHttpMethod delegate) {
        // Keeps the value returned by ArgumentChecks.checkParameter under the label delegate.
        this.delegate = ArgumentChecks.checkParameter(delegate, "delegate");
    }
}
