package o;

/**
 * Posted on failure; it hands the result code from the check loop back to the adapter.
 */
final class CacheStrategy$1 extends bufferSize {
    private final CacheStrategy strategy;
    private final setLengths lengths;

    CacheStrategy$1(CacheStrategy strategy, closeOnIdle idle, setLengths lengths) {
        this.strategy = strategy;
        this.lengths = lengths;
        super(idle);
    }

    @Override
    public final void IconCompatParcelizer() {
        AuthenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver(strategy.authenticatorAdapter, lengths);
    }
}
