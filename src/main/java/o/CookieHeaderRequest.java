package o;

/**
 * String-typed request; both constructor arguments go to BaseRequest unchanged.
 */
final class CookieHeaderRequest extends BaseRequest<String> {

    CookieHeaderRequest(String requestedUri, String name) {
        super(requestedUri, name);
    }

}
