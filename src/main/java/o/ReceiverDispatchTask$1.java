/*
 * Deferred task built on bufferSize with a closeOnIdle. When IconCompatParcelizer runs, it passes
 * the strategy's authenticatorAdapter and the captured setLengths to a static AuthenticatorAdapter
 * method.
 */
package o;

final class ReceiverDispatchTask$1 extends bufferSize {
    private final ReceiverDispatchTask strategy;
    private final setLengths lengths;

    ReceiverDispatchTask$1(ReceiverDispatchTask strategy, closeOnIdle idle, setLengths lengths) {
        this.strategy = strategy;
        this.lengths = lengths;
        super(idle);
    }

    @Override
    public final void IconCompatParcelizer() {
        AuthenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver(strategy.authenticatorAdapter, lengths);
    }
}
