/*
 * Deferred bufferSize task that, when IconCompatParcelizer runs, hands the stored isEndToEnd.read
 * listener a new setLengths(16, null).
 */
package o;

final class ReceiverDispatchTask$Factory extends bufferSize {
    private final isEndToEnd.read listener;

    ReceiverDispatchTask$Factory(ReceiverDispatchTask strategy, closeOnIdle idle, isEndToEnd.read read) {
        listener = read;
        super(idle);
    }

    @Override
    public final void IconCompatParcelizer() {
        listener.write(new setLengths(16, null));
    }
}
