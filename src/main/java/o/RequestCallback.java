/*
 * Receives either a request's status with its parameters or its error, matched by request code.
 */
package o;

public interface RequestCallback {
    void onResult(int requestCode, RequestOutcome.Status result, ResultParams resultParams);

    void onError(int requestCode, RequestError t);
}
