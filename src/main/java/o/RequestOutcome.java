package o;

/**
 * The outcome of a request a RequestCallback is told of.
 */
public final class RequestOutcome {
    private RequestOutcome() {
    }

    /** The status part of the outcome. */
    public interface Status {
    }
}
