/*
 * Possible outcomes of a request: failed, succeeded, or no network connection.
 */
package o;

public enum RequestStatus {
    FAILED,
    SUCCESS,
    NO_CONNECTION
}
