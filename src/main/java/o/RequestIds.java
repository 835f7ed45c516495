package o;

import java.util.UUID;

/**
 * Ids that tell HttpRequests apart.
 */
final class RequestIds {
    private RequestIds() {
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }
}
