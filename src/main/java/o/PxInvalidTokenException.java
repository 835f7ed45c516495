package o;

/** A service call refused because the bot-protection token is no longer valid. */
public class PxInvalidTokenException extends Exception {
    public PxInvalidTokenException(String message) {
        super(message);
    }
}
