package o;

public class DelegateWrapper {
    private final WrappedDelegate delegate;

    public DelegateWrapper(WrappedDelegate delegate) {
        // Keeps the value returned by ArgumentChecks.checkParameter under the label delegate.
        this.delegate = ArgumentChecks.checkParameter(delegate, "delegate");
    }
}
