package app;

/** A failure UrlBuilder.buildTokenUrl reports while building a sign-on URL. */
public class IndicatorException extends Exception {
    public IndicatorException(String message) {
        super(message);
    }
}
