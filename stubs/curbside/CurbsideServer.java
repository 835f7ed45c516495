/*
 * Answers the curbside SDK's calls from an HTTP server on the loopback address that holds every
 * customer, order, event and site only in memory, so nothing outlives stop(). The synchronized
 * handle method serves one request at a time. It checks App-Token only for being present, and a
 * customer's Authorization token is the random one handed out when that customer was created.
 */
package curbside;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the curbside-pickup service behind o/ApiService (stubs/: the service can't be had).
 * A small HTTP server on this machine that keeps customers, orders, events and sites in memory and
 * answers the SDK's calls from what it keeps: /m/v1/customer (create, sign up, read, update),
 * /m/v1/orders (create, list, update by redemption code), /m/v1/events and /m/v1/sites (paged).
 * Requests need an App-Token header; customer calls need Authorization: Token token="...".
 */
public final class CurbsideServer {
    private static final String API = "/m/v1";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> customersByToken = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> sites = new ArrayList<>();
    private int lastCustomerId;
    private int lastOrderId;

    private CurbsideServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, errors("server", String.valueOf(e)));
            }
        });
        server.start();
    }

    /**
     * Starts a server on the given port of the loopback address; 0 takes a free one.
     */
    public static CurbsideServer start(int port) throws IOException {
        return new CurbsideServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The base URL the SDK is to be pointed at.
     */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Adds a site; its id is the next free one.
     */
    public synchronized JsonObject addSite(String name, String partnerIdentifier, String latitude, String longitude) {
        JsonObject site = new JsonObject();
        site.addProperty("id", sites.size() + 1);
        site.addProperty("name", name);
        site.addProperty("partner_identifier", partnerIdentifier);
        site.addProperty("latitude", latitude);
        site.addProperty("longitude", longitude);
        site.addProperty("address", name + " full address");
        site.addProperty("street_address", name + " street");
        site.addProperty("phone", "555-0100");
        sites.add(site);
        return site;
    }

    /**
     * What the store's staff would do: moves an order to another state.
     */
    public synchronized void setOrderState(int orderId, String state) {
        JsonObject order = orders.get(orderId);
        order.addProperty("state", state);
        order.addProperty("updated_at", Instant.now().toString());
    }

    public synchronized JsonObject order(int orderId) {
        JsonObject order = orders.get(orderId);
        return order == null ? null : order.deepCopy();
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized int customerCount() {
        return customersByToken.size();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(API.length());
        if (isBlank(exchange.getRequestHeaders().getFirst("App-Token"))) {
            send(exchange, 401, errors("app_token", "is missing"));
            return;
        }
        JsonObject body = readData(exchange);
        if (path.equals("/customer") && method.equals("POST")) {
            createCustomer(exchange, body);
        } else if (path.equals("/sites") && method.equals("GET")) {
            listSites(exchange);
        } else {
            JsonObject customer = customersByToken.get(token(exchange));
            if (customer == null) {
                send(exchange, 401, errors("customer", "is not signed in"));
            } else if (path.equals("/customer") && method.equals("GET")) {
                send(exchange, 200, wrap("customer", customer));
            } else if (path.equals("/customer") && method.equals("PUT")) {
                copy(body, customer, "name", "phone", "car_type", "car_color", "license_plate");
                customer.addProperty("updated_at", Instant.now().toString());
                send(exchange, 200, wrap("customer", customer));
            } else if (path.equals("/customer/sign_up") && method.equals("PUT")) {
                signUp(exchange, customer, body);
            } else if (path.equals("/orders") && method.equals("POST")) {
                createOrder(exchange, customer, body);
            } else if (path.equals("/orders") && method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (JsonObject order : orders.values()) {
                    if (order.get("customer_id").getAsString().equals(customer.get("id").getAsString())) {
                        list.add(order);
                    }
                }
                JsonObject response = new JsonObject();
                response.add("data", list);
                send(exchange, 200, response);
            } else if (path.startsWith("/orders/") && method.equals("PATCH")) {
                updateOrder(exchange, path.substring("/orders/".length()), body);
            } else if (path.equals("/events") && method.equals("POST")) {
                addEvent(exchange, body);
            } else {
                send(exchange, 404, errors("path", method + " " + path + " is unknown"));
            }
        }
    }

    private void createCustomer(HttpExchange exchange, JsonObject data) throws IOException {
        if (isBlank(string(data, "name"))) {
            send(exchange, 422, errors("name", "can't be blank"));
            return;
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", ++lastCustomerId);
        String token = UUID.randomUUID().toString();
        customer.addProperty("api_token", token);
        String now = Instant.now().toString();
        customer.addProperty("created_at", now);
        customer.addProperty("updated_at", now);
        copy(data, customer, "name", "phone", "car_type", "car_color", "license_plate", "terms_of_service",
                "age_verification");
        customersByToken.put(token, customer);
        send(exchange, 201, wrap("customer", customer));
    }

    private void signUp(HttpExchange exchange, JsonObject customer, JsonObject data) throws IOException {
        String password = string(data, "password");
        if (isBlank(string(data, "email")) || isBlank(password)) {
            send(exchange, 422, errors("email", "and password can't be blank"));
        } else if (!password.equals(string(data, "password_confirmation"))) {
            send(exchange, 422, errors("password_confirmation", "doesn't match password"));
        } else {
            customer.addProperty("email", string(data, "email"));
            customer.addProperty("updated_at", Instant.now().toString());
            send(exchange, 200, wrap("customer", customer));
        }
    }

    private void createOrder(HttpExchange exchange, JsonObject customer, JsonObject data) throws IOException {
        int siteId = data.has("site_id") ? data.get("site_id").getAsInt() : 0;
        if (siteId < 1 || siteId > sites.size()) {
            send(exchange, 422, errors("site_id", "is unknown"));
            return;
        }
        JsonObject site = sites.get(siteId - 1);
        JsonObject order = new JsonObject();
        int id = ++lastOrderId;
        order.addProperty("id", id);
        order.addProperty("state", data.has("state") && !data.get("state").isJsonNull() ? string(data, "state") : "created");
        order.addProperty("customer_state", "created");
        String now = Instant.now().toString();
        order.addProperty("created_at", now);
        order.addProperty("updated_at", now);
        order.addProperty("redemption_code", "R" + (1000 + id));
        order.addProperty("partner_identifier", string(data, "partner_identifier"));
        order.addProperty("pickup_window", string(data, "pickup_window"));
        order.addProperty("push_token", string(data, "push_token"));
        order.addProperty("site_id", siteId);
        order.addProperty("site_name", string(site, "name"));
        order.addProperty("site_phone", string(site, "phone"));
        order.addProperty("site_street_address", string(site, "street_address"));
        order.addProperty("site_full_address", string(site, "address"));
        order.addProperty("site_latitude", string(site, "latitude"));
        order.addProperty("site_longitude", string(site, "longitude"));
        order.addProperty("site_partner_identifier", string(site, "partner_identifier"));
        order.addProperty("customer_id", customer.get("id").getAsString());
        order.addProperty("customer_name", string(data, "customer_name"));
        order.addProperty("customer_car_type", string(data, "customer_car_type"));
        order.addProperty("customer_car_color", string(data, "customer_car_color"));
        order.addProperty("customer_license_plate", string(data, "customer_license_plate"));
        orders.put(id, order);
        send(exchange, 201, wrap("data", order));
    }

    private void updateOrder(HttpExchange exchange, String code, JsonObject data) throws IOException {
        String redemptionCode = URLDecoder.decode(code, StandardCharsets.UTF_8.name());
        for (JsonObject order : orders.values()) {
            if (redemptionCode.equals(string(order, "redemption_code"))) {
                copy(data, order, "site_id", "customer_name", "customer_phone", "customer_car_color",
                        "customer_car_type", "partner_identifier", "push_token");
                order.addProperty("updated_at", Instant.now().toString());
                send(exchange, 200, wrap("data", order));
                return;
            }
        }
        send(exchange, 404, errors("order", "no order has the code " + redemptionCode));
    }

    private void addEvent(HttpExchange exchange, JsonObject data) throws IOException {
        JsonObject order = data.has("order_id") ? orders.get(data.get("order_id").getAsInt()) : null;
        if (order == null) {
            send(exchange, 404, errors("order_id", "is unknown"));
            return;
        }
        events.add(data);
        String customerState = string(data, "customer_state");
        if (customerState != null) {
            order.addProperty("customer_state", customerState);
            if (customerState.equals("arrived")) {
                order.addProperty("arrived_at", Instant.now().toString());
            }
        }
        if (string(data, "state") != null) {
            order.addProperty("state", string(data, "state"));
        }
        copy(data, order, "customer_rating_value", "customer_rating_comments");
        order.addProperty("updated_at", Instant.now().toString());
        exchange.sendResponseHeaders(201, -1);
        exchange.close();
    }

    private void listSites(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String text = query.get("q");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject site : sites) {
            if (isBlank(text) || string(site, "name").toLowerCase().contains(text.toLowerCase())) {
                found.add(site);
            }
        }
        int per = query.containsKey("per") ? Integer.parseInt(query.get("per")) : 2;
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int count = Math.max(1, (found.size() + per - 1) / per);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            list.add(found.get(i));
        }
        JsonObject pages = new JsonObject();
        pages.addProperty("current", page);
        pages.addProperty("count", count);
        pages.addProperty("per", per);
        pages.addProperty("previous", page > 1 ? String.valueOf(page - 1) : null);
        pages.addProperty("next", page < count ? String.valueOf(page + 1) : null);
        JsonObject response = new JsonObject();
        response.add("sites", list);
        response.add("pages", pages);
        send(exchange, 200, response);
    }

    private JsonObject readData(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            if (element.isJsonObject() && element.getAsJsonObject().get("data") instanceof JsonObject) {
                return element.getAsJsonObject().getAsJsonObject("data");
            }
            return new JsonObject();
        }
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String prefix = "Token token=\"";
        if (header == null || !header.startsWith(prefix) || !header.endsWith("\"")) {
            return null;
        }
        return header.substring(prefix.length(), header.length() - 1);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
                }
            }
        }
        return map;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static JsonObject wrap(String key, JsonObject value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject errors(String key, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(key, messages);
        JsonObject object = new JsonObject();
        object.add("errors", errors);
        return object;
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
