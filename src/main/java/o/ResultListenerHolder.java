package o;

/**
 * Holds the listener that results are delivered to; the listener is read and called under lock.
 */
final class ResultListenerHolder {
    final java.lang.Object lock = new java.lang.Object();
    private Listener listener;

    ResultListenerHolder(Listener listener) {
        this.listener = listener;
    }

    static Listener getListener(ResultListenerHolder holder) {
        return holder.listener;
    }

    /**
     * Receives one result.
     */
    interface Listener {
        void onResult(java.lang.Object result);
    }
}
