package o;

/**
 * A stream that can be told of an error.
 */
interface DataStream {
    void handleError();
}
