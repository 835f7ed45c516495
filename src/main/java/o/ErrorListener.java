package o;

/**
 * Told of an error by its cause; StreamResetCallback resets its stream on it.
 */
interface ErrorListener {
    void onError(Throwable cause);
}
