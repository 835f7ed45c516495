/*
 * Forwards every error reported to this listener to the wrapped DataStream's handleError, without
 * passing on the cause.
 */
package o;

final class StreamResetCallback implements ErrorListener {

    private final DataStream stream;

    StreamResetCallback(DataStream stream) {
        this.stream = stream;
    }

    @Override
    public final void onError(Throwable cause) {
        stream.handleError();
    }
}
