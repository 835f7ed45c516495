package o;

/**
 * Thrown when custom parameters cannot be handled; HeadersCallbackException is one.
 */
public class CustomParametersException extends Exception {
    static final long serialVersionUID = 1L;

    public CustomParametersException() {
        super();
    }

    public CustomParametersException(String message) {
        super(message);
    }
}
