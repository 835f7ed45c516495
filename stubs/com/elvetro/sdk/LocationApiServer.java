package com.elvetro.sdk;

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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the location API behind LocationRestInterface (the maker's server can't be had): a
 * small HTTP server on this machine that keeps what it is told (trips started, completed and
 * cancelled, locations, events, errors) and answers each /notify with the user's tracking info:
 * the open trips with how far along each is, the sites as regions, and the location settings.
 */
public final class LocationApiServer {
    private static final String PATH = "/ad/2017-05-31/";
    private final HttpServer server;
    private final Map<String, double[]> sites = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> trips = new LinkedHashMap<>();
    private final Map<String, double[]> lastLocation = new LinkedHashMap<>();
    private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final java.util.Set<String> revoked = Collections.synchronizedSet(new java.util.HashSet<String>());

    /** Listens on the loopback address; port 0 takes a free one. */
    public LocationApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A site the API knows: its position and the radius within which a user has arrived. */
    public synchronized void addSite(String siteId, double latitude, double longitude, double radius) {
        sites.put(siteId, new double[]{latitude, longitude, radius});
    }

    /** Requests for this tracking id are refused from now on (401), as for a revoked id. */
    public void revoke(String trackingId) {
        revoked.add(trackingId);
    }

    /** Every body received so far, with "_path" and "_priority" added. */
    public List<JsonObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The open trips of a tracking id: site id to status. */
    public synchronized Map<String, String> trips(String trackingId) {
        Map<String, String> open = trips.get(trackingId);
        return open == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(open);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
        body.addProperty("_path", call);
        body.addProperty("_priority", exchange.getRequestHeaders().getFirst("CS-Priority"));
        received.add(body);
        String answer;
        if (revoked.contains(string(body, "sessionId"))) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        } else if (call.equals("tell")) {
            answer = "{}";
        } else if (call.equals("notify") || call.equals("refresh")) {
            answer = new Gson().toJson(apply(body));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Keeps what the request tells and builds the tracking info it is answered with. */
    private synchronized JsonObject apply(JsonObject body) {
        String tid = string(body, "sessionId");
        Map<String, String> open = trips.computeIfAbsent(tid == null ? "" : tid, k -> new LinkedHashMap<>());
        for (JsonElement trip : trips(body, "startTrips")) {
            open.put(string(trip.getAsJsonObject(), "siteId"), "IN_TRANSIT");
        }
        for (JsonElement trip : trips(body, "completeTrips")) {
            open.remove(string(trip.getAsJsonObject(), "siteId"));
        }
        for (JsonElement trip : trips(body, "cancelTrips")) {
            open.remove(string(trip.getAsJsonObject(), "siteId"));
        }
        if (body.has("locations") && body.get("locations").isJsonArray() && body.getAsJsonArray("locations").size() > 0) {
            JsonArray locations = body.getAsJsonArray("locations");
            JsonObject last = locations.get(locations.size() - 1).getAsJsonObject();
            lastLocation.put(tid, new double[]{last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble()});
        }
        JsonObject info = new JsonObject();
        info.addProperty("tid", tid);
        JsonArray active = new JsonArray();
        JsonArray regions = new JsonArray();
        for (Map.Entry<String, String> trip : open.entrySet()) {
            double[] site = sites.get(trip.getKey());
            double[] here = lastLocation.get(tid);
            if (site != null && here != null) {
                double metres = distance(site[0], site[1], here[0], here[1]);
                trip.setValue(metres <= site[2] ? "ARRIVED" : metres <= 5 * site[2] ? "APPROACHING" : "IN_TRANSIT");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("siteId", trip.getKey());
            entry.addProperty("status", trip.getValue());
            entry.addProperty("trackable", true);
            entry.addProperty("monitoring", false);
            active.add(entry);
            if (site != null) {
                JsonObject region = new JsonObject();
                region.addProperty("id", trip.getKey());
                region.addProperty("latitude", site[0]);
                region.addProperty("longitude", site[1]);
                region.addProperty("radius", site[2]);
                regions.add(region);
            }
        }
        info.add("activeLocations", active);
        info.add("regions", regions);
        JsonObject strategy = new JsonObject();
        strategy.addProperty("intervalSeconds", 30);
        strategy.addProperty("distanceFilter", 50);
        strategy.addProperty("activityType", open.isEmpty() ? "significant" : "continuous");
        info.add("strategy", strategy);
        return info;
    }

    private static JsonArray trips(JsonObject body, String name) {
        if (body.has(name) && body.get(name).isJsonObject() && body.getAsJsonObject(name).has("trips")) {
            return body.getAsJsonObject(name).getAsJsonArray("trips");
        }
        return new JsonArray();
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }
}
