package o;

/**
 * The traces that come with a result.
 */
public final class ResultPayload {
}
