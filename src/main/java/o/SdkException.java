package o;

/**
 * An error of the social-login SDK's code in this app.
 */
public class SdkException extends RuntimeException {
    static final long serialVersionUID = 1;

    public SdkException(String message) {
        super(message);
    }
}
