package app;

/** A failure UrlBuilder.buildTokenUrl reports while building a sign-on URL. */
public class SetupException extends Exception {
    public SetupException(String message) {
        super(message);
    }
}
