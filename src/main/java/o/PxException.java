package o;

/** A service call refused by the bot-protection layer. */
public class PxException extends Exception {
    public PxException(String message) {
        super(message);
    }
}
