package app;

/** A web service call failed at the response stage. */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
