package o;

/**
 * The client that requests are sent through.
 */
final class RequestClient {
    private RequestClient() {
    }

    /**
     * Sends the client's requests out.
     */
    interface Dispatcher {
    }
}
