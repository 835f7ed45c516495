/*
 * Holds the parts of an outgoing HTTP call (url, header map, method and content type) together
 * with a request id assigned at construction. The header map is kept by reference.
 */
package o;

import java.util.Map;

class HttpRequest {

    private String method;
    private String contentType;
    private String url;
    private String requestId;
    private Map<String, java.lang.Object> headers;

    public HttpRequest(String url, Map<String, java.lang.Object> headers,
                       String method, String contentType) {
        this.url = url;
        this.headers = headers;
        // Every instance gets its own id from RequestIds.newId(), whatever arguments are passed.
        this.requestId = RequestIds.newId();
        this.method = method;
        this.contentType = contentType;
    }
}
