package o;

/** Receives the server's replies to a screen's requests, told apart by the request's tag. */
public interface ResponseHandler {
    <T> void onResponse(T result, String tag);

    void onError(Object result, String tag);
}
