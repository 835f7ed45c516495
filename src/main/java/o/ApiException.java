package o;

/**
 * A failure the app's service calls report; CaptchaException is one.
 */
public class ApiException extends Exception {
    static final long serialVersionUID = 1L;

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }
}
