package app;

/** A web service call failed at the request stage. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
