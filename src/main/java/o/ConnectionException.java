package o;

/** A service call that could not reach the server. */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
