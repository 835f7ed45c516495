package survey;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the survey web service that app.SurveyRepository loads surveys from (stubs/: the
 * service can't be had). A small HTTP server on this machine that keeps the surveys published to
 * it by code and answers GET /questionnaires/{code} with that survey's JSON, or 404 when it keeps
 * none under the code.
 */
public final class SurveyServer implements AutoCloseable {
    private static final String PATH = "/questionnaires/";

    private final HttpServer server;
    private final Map<String, String> surveys = new ConcurrentHashMap<>();

    private SurveyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String json = "GET".equals(exchange.getRequestMethod())
                    ? surveys.get(exchange.getRequestURI().getPath().substring(PATH.length())) : null;
            byte[] body = (json != null ? json : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(json != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts the service on the port (0: any free port). */
    public static SurveyServer start(int port) throws IOException {
        return new SurveyServer(port);
    }

    /** Keeps the survey (a questionnaire's JSON) under its code. */
    public void publish(String code, String json) {
        surveys.put(code, json);
    }

    /** The address to give the app's "survey_api_base_url" setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
