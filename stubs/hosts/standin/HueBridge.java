package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for a Philips Hue bridge and the Hue discovery service, which aren't here: one HTTP
 * server on 127.0.0.1 answering the calls PhilipsHueManager makes. GET / lists this bridge as the
 * discovery service does; POST /api creates a user once the link button has been pressed (error
 * 101 before); GET /api/{user}/lights lists the lights; PUT /api/{user}/lights/{id}/state switches
 * one. Users and light states are kept in memory; an unknown user gets error 1.
 * Run: start(port) / stop() (port 0 = any free port); the app finds it through the system property
 * hue.discovery = getDiscoveryUrl().
 */
public class HueBridge {

    private final HttpServer http;
    private boolean linkButtonPressed = false;
    private final Set<String> users = new HashSet<>();
    /** Light id -> {name, state: {on}}. */
    private final Map<String, JsonObject> lights = new LinkedHashMap<>();

    public HueBridge(int port, String... lightNames) throws IOException {
        for (String name : lightNames) {
            JsonObject light = new JsonObject();
            light.addProperty("name", name);
            light.add("state", new JsonObject());
            light.getAsJsonObject("state").addProperty("on", false);
            lights.put(String.valueOf(lights.size() + 1), light);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static HueBridge start(int port, String... lightNames) throws IOException {
        HueBridge bridge = new HueBridge(port, lightNames);
        bridge.http.start();
        return bridge;
    }

    public String getAddress() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public String getDiscoveryUrl() {
        return "http://" + getAddress() + "/";
    }

    /** What pressing the bridge's link button does: the next user creation succeeds. */
    public synchronized void pressLinkButton() {
        linkButtonPressed = true;
    }

    public synchronized boolean isOn(String lightId) {
        return lights.get(lightId).getAsJsonObject("state").get("on").getAsBoolean();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().replaceAll("^/|/$", "").split("/");
        String method = ex.getRequestMethod();
        JsonElement reply;
        if (path[0].isEmpty()) {
            // the discovery service's answer: the bridges on this network
            JsonObject bridge = new JsonObject();
            bridge.addProperty("id", "standin-bridge");
            bridge.addProperty("internalipaddress", getAddress());
            reply = new JsonArray();
            reply.getAsJsonArray().add(bridge);
        } else if (path.length == 1 && method.equals("POST")) {
            if (!linkButtonPressed) {
                reply = error(101, "", "link button not pressed");
            } else {
                String username = UUID.randomUUID().toString().replace("-", "");
                users.add(username);
                JsonObject success = new JsonObject();
                success.addProperty("username", username);
                reply = result("success", success);
            }
        } else if (path.length < 3 || !users.contains(path[1]) || !path[2].equals("lights")) {
            reply = error(1, ex.getRequestURI().getPath(), "unauthorized user");
        } else if (path.length == 3) {
            JsonObject list = new JsonObject();
            lights.forEach(list::add);
            reply = list;
        } else if (!lights.containsKey(path[3])) {
            reply = error(3, "/lights/" + path[3], "resource, /lights/" + path[3] + ", not available");
        } else {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            boolean on = body.get("on").getAsBoolean();
            lights.get(path[3]).getAsJsonObject("state").addProperty("on", on);
            JsonObject success = new JsonObject();
            success.addProperty("/lights/" + path[3] + "/state/on", on);
            reply = result("success", success);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonArray error(int type, String address, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("address", address);
        error.addProperty("description", description);
        return result("error", error);
    }

    private static JsonArray result(String key, JsonObject value) {
        JsonObject item = new JsonObject();
        item.add(key, value);
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
