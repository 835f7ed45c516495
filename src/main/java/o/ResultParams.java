package o;

/**
 * The parameters of a result a RequestCallback is told of.
 */
public interface ResultParams {
}
