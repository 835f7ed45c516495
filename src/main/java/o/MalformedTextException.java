package o;

/**
 * Thrown by TextCodec.decode for bytes that are not well-formed text.
 */
class MalformedTextException extends Exception {
    MalformedTextException(String message) {
        super(message);
    }
}
