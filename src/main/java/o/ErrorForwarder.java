/*
 * Adapts ResponseCallback to ResponseHandler by passing every argument of onResponse, including
 * error and headers, unchanged to handleResponse.
 */
package o;

import java.util.List;
import java.util.Map;

final class ErrorForwarder implements ResponseCallback {
    private final ResponseHandler handler;

    ErrorForwarder(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override // o.ResponseCallback
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.handler.handleResponse(name, status, error, body, headers);
    }
}
