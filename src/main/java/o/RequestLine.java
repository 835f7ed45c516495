/*
 * Builds an HTTP/1.1 request line from a request's method and URL, choosing either the full URL or
 * only the path and query, depending on the proxy type.
 */
package o;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLine {
    public static String get(Request request, Proxy.Type proxyType) {
        StringBuilder request_line = new StringBuilder();
        request_line.append(request.method());
        request_line.append(' ');
        if(includeAuthorityInRequestLine(request, proxyType)){
            request_line.append(request.url());
        }
        else {
            request_line.append(requestPath(request.url()));
        }

        request_line.append(" HTTP/1.1");
        return request_line.toString();
    }

    private static boolean includeAuthorityInRequestLine(Request request, Proxy.Type proxyType){
        // Only plain HTTP through an HTTP proxy carries the full URL; HTTPS and direct connections
        // use the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Path /a with query b=1 gives /a?b=1; with no query, only the path is returned.
        return query != null ? (path + "?" + query) : path;
    }
}
