package o;

/** A failed inbox request, with the service's raw answer when there was one. */
public class MessageException extends Exception {
    private final String response;

    public MessageException(String message, String response) {
        super(message);
        this.response = response;
    }
}
