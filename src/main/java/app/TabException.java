package app;

/** A failure UrlBuilder.buildTokenUrl reports while building a sign-on URL. */
public class TabException extends Exception {
    public TabException(String message) {
        super(message);
    }
}
