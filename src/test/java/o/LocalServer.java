/*
 * Runs a loopback HTTP server on a system-chosen port with one handler for every path. The handler
 * stores the last request's method, URI, Authorization header and body in lastRequest. It then
 * replies with the status and JSON set through answer for the request path, or 404 with "{}". url
 * builds addresses on the bound host and port. close stops the server.
 */
package o;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A server on this machine (port 0) that answers each path with the status and JSON body set for it. */
final class LocalServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * Maps a request path to {status, JSON text}. The map is concurrent because answer runs on the
     * test thread while the handler reads it on the server's thread.
     */
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    /** The last request: method, URI, the Authorization header and the body. */
    volatile String[] lastRequest;

    LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so unknown paths reach this handler too and get the
        // 404 default.
        server.createContext("/", exchange -> {
            // The request is captured before answering, and the body is read to its end. The
            // Authorization slot is null when the header is absent.
            lastRequest = new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)};
            // The lookup uses only the path, so a query string does not change which answer is
            // picked.
            Object[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, "{}"});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the exact byte count of the UTF-8 body. An empty JSON string
            // gives 0, which HttpServer treats as a chunked reply of unknown length.
            exchange.sendResponseHeaders((Integer) answer[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /**
     * A later call for the same path replaces the earlier answer. Returning this lets several
     * answers be chained on one instance.
     */
    LocalServer answer(String path, int status, String json) {
        answers.put(path, new Object[]{status, json});
        return this;
    }

    String url(String path) {
        // Uses the address the server actually bound to (loopback) and the port the system chose
        // for it.
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
