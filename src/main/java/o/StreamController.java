package o;

/**
 * Performs the action of a stream.
 */
interface StreamController {
    void performAction();
}
