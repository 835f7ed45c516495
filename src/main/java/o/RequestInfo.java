package o;

/**
 * The request a result answers.
 */
public class RequestInfo {
}
