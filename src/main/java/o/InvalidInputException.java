package o;

/** A pay-by-mobile call refused its input. */
public class InvalidInputException extends Exception {
    public InvalidInputException(String message) {
        super(message);
    }
}
