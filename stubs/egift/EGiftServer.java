/*
 * Answers the gift-card calls from an HTTP server on the loopback address whose published cards
 * live only in memory. It charges nothing and places any order whose paymentMethod has a token,
 * numbering orders from 1001 upward.
 */
package egift;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in for the gift-card ordering web service that o.CardRepository calls (stubs/: the
 * service can't be had). A small HTTP server on this machine:
 * POST /giftcards answers the published cards of the request's type, and fails a type none has;
 * POST /payment-items prices an order (its lines' amount times quantity, summed);
 * POST /payment-details gives a saved card's billing details from its holder's details;
 * POST /orders places an order that has a paying token and answers its number.
 */
public final class EGiftServer implements AutoCloseable {
    private final HttpServer server;
    private final JsonArray cards = new JsonArray();
    private final AtomicInteger orderNumbers = new AtomicInteger(1000);

    private EGiftServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        handle("/giftcards", this::list);
        handle("/payment-items", this::price);
        handle("/payment-details", this::billing);
        handle("/orders", this::place);
        server.start();
    }

    /** Starts the service on the port (0: any free port). */
    public static EGiftServer start(int port) throws IOException {
        return new EGiftServer(port);
    }

    /** Puts an eGift card (its JSON) on sale. */
    public void publish(String cardJson) {
        synchronized (cards) {
            cards.add(JsonParser.parseString(cardJson));
        }
    }

    /** The address to give the app's "egift_api_base_url" setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonObject list(JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement card : cards) {
            if (request.has("type") && request.get("type").equals(card.getAsJsonObject().get("type"))) {
                items.add(card);
            }
        }
        if (items.size() == 0) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "failed");
            answer.addProperty("message", "No eGift cards of that type");
            return answer;
        }
        return success(data("items", items));
    }

    private JsonObject price(JsonObject order) {
        JsonArray items = new JsonArray();
        BigDecimal subTotal = BigDecimal.ZERO;
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            BigDecimal amount = new BigDecimal(line.getAsJsonArray("options").get(0).getAsJsonObject()
                    .get("number").getAsString()).setScale(2, RoundingMode.HALF_UP);
            subTotal = subTotal.add(amount.multiply(BigDecimal.valueOf(quantity)));
            JsonObject detail = new JsonObject();
            detail.addProperty("quantity", String.valueOf(quantity));
            detail.addProperty("amount", amount.toPlainString());
            detail.addProperty("price", amount.multiply(BigDecimal.valueOf(quantity)).toPlainString());
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject item = new JsonObject();
            item.addProperty("itemId", line.get("lineId").getAsInt());
            item.add("details", details);
            items.add(item);
        }
        JsonObject data = data("paymentItems", items);
        data.add("promotions", new JsonArray());
        data.addProperty("promotionCount", 0);
        data.addProperty("subTotal", subTotal.toPlainString());
        data.addProperty("totalPrice", subTotal.toPlainString());
        return success(data);
    }

    private JsonObject billing(JsonObject savedCard) {
        JsonObject card = savedCard.getAsJsonObject("details").getAsJsonObject("card");
        JsonObject answer = new JsonObject();
        if (!card.has("token")) {
            answer.add("errors", errors("The card has no token"));
            return answer;
        }
        JsonObject billingInfo = new JsonObject();
        billingInfo.add("name", card.get("full_name"));
        billingInfo.add("firstName", card.get("first_name"));
        billingInfo.add("lastName", card.get("last_name"));
        billingInfo.add("email", card.get("email"));
        billingInfo.add("city", card.get("city"));
        billingInfo.add("state", card.get("state"));
        billingInfo.add("zipCode", card.get("zip"));
        billingInfo.add("country", card.get("country"));
        billingInfo.add("phoneNumber", card.get("phone_number"));
        billingInfo.add("token", card.get("token"));
        answer.add("data", data("billingInfo", billingInfo));
        return answer;
    }

    private JsonObject place(JsonObject order) {
        JsonObject method = order.getAsJsonObject("paymentMethod");
        if (method == null || !method.has("token")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "failed");
            answer.addProperty("message", "The order has no paying card");
            return answer;
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", orderNumbers.incrementAndGet());
        return success(data);
    }

    private static JsonObject success(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static JsonArray errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }

    private void handle(String path, Function<JsonObject, JsonObject> answer) {
        server.createContext(path, exchange -> {
            int status = 200;
            String json;
            try {
                // the service takes JSON only: a strict reader, not Gson's lenient JsonParser
                JsonElement request = new Gson().getAdapter(JsonElement.class)
                        .read(new JsonReader(new StringReader(read(exchange))));
                synchronized (cards) {
                    json = answer.apply(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject()).toString();
                }
            } catch (RuntimeException | IOException e) {
                status = 400;
                json = "{\"status\":\"failed\",\"message\":\"Bad request\"}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
