package o;

/**
 * Processes the data of a result before its listener gets it.
 */
abstract class ResultProcessor {
    final Listener listener;

    ResultProcessor(Listener listener) {
        this.listener = listener;
    }

    abstract ResultData process(ResultData data, RequestInfo request);

    /**
     * Told that processing finished, then given the processed data.
     */
    interface Listener {
        void onFinished();

        void onResult(ResultData data, RequestInfo request);
    }
}
