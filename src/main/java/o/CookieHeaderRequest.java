package o;

/**
 * String-typed request; both constructor arguments go to ValueRequest unchanged.
 */
final class CookieHeaderRequest extends ValueRequest<String> {

    CookieHeaderRequest(String requestedUri, String name) {
        super(requestedUri, name);
    }

}
