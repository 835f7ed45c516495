package o;

/**
 * Replaces the body of a response through its writer.
 */
final class ResponseBodyReplacer {
    private ResponseBodyReplacer() {
    }

    /**
     * Writes the replacement body.
     */
    interface Writer {
    }
}
