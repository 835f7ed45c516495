package o;

/**
 * The location headers of a request: the formatted start and end coordinates.
 */
public class NewHeadersCallback {
    private final String from;
    private final String to;

    public NewHeadersCallback(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
