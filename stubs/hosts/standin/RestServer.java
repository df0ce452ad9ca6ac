/*
 * Every request goes through the synchronized handle, which calls route and turns a thrown Fail
 * into its status code and any other RuntimeException into 400, each with a {"message"} body; a
 * byte[] result goes out as image/png, a JsonElement as JSON, and null as an empty body. route
 * first serves the calls that need no token and GET /files/{name}, then maps the Authorization
 * header through tokens, which only login fills, to the user's email. It then dispatches on method
 * and path, tries the calls with an id in the path last, and answers anything else with 404. All
 * state lives in the in-memory maps and lists, where canSee (the owner, or a share to the user
 * that is active now) decides which devices, events and photos a user reaches, and one nextId
 * counter numbers shares, safe zones and limits. A user must register before login succeeds, and
 * must log in before any call that needs a token.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's REST server, which can't be had here: an in-memory HTTP server on
 * 127.0.0.1 doing the work of every endpoint io.swagger.client calls. Every reply is computed from
 * what was stored; categories, FAQ and shops are its initial store. Error bodies are
 * {"message": ...}; a wrong or missing Authorization token gets 401. Uploaded and generated files
 * (photos, backups, images) are served under /files/ without a token.
 * Run: main(port) from the README, or start(port) / stop() from tests (port 0 = any free port).
 */
public class RestServer {

    public static final int DEFAULT_PORT = 8080;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX]");

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private int nextId = 1;

    // The store: users by email, tokens, devices by deviceID, the rest as records.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Integer> orders = new HashMap<>(); // "email deviceID" -> order
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> limits = new ArrayList<>();
    private final List<JsonObject> safeZones = new ArrayList<>();
    private final Map<String, JsonObject> pushRegistrations = new LinkedHashMap<>(); // by deviceID
    /** Pushes the server sent (to FCM, which can't be reached here): {to, data}. */
    public final List<JsonObject> pushes = new ArrayList<>();
    /** Feedback uploads (their files stored under the names given) and usage events received. */
    public final List<JsonObject> logs = new ArrayList<>();
    public final List<JsonObject> appEvents = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray categories = json("["
            + "{'id':1,'name':{'en':'Keys','cs':'Klíče'},'color':'#e53935'},"
            + "{'id':2,'name':{'en':'Bag','cs':'Taška'},'color':'#1e88e5'},"
            + "{'id':3,'name':{'en':'Wallet','cs':'Peněženka'},'color':'#43a047'},"
            + "{'id':4,'name':{'en':'Car','cs':'Auto'},'color':'#fb8c00'},"
            + "{'id':5,'name':{'en':'Pet','cs':'Mazlíček'},'color':'#8e24aa'},"
            + "{'id':6,'name':{'en':'Phone','cs':'Telefon'},'color':'#546e7a'}]").getAsJsonArray();
    private final JsonArray faq = json("["
            + "{'category':'Pairing','platform':'all','faq':["
            + "{'order':1,'title':'How do I pair a tag?','text':'Press the button on the tag, then choose Add device and pick it from the list.'},"
            + "{'order':2,'title':'Someone else owns my tag','text':'A tag belongs to one account; its owner can share it with you.'}]},"
            + "{'category':'Battery','platform':'all','faq':["
            + "{'order':1,'title':'How long does the battery last?','text':'About a year; the status tab shows its level.'}]},"
            + "{'category':'Android','platform':'android','faq':["
            + "{'order':1,'title':'Tags disconnect in the background','text':'Allow the app to run without battery optimisation.'}]}]").getAsJsonArray();
    private final JsonArray shops = json("["
            + "{'name':'Tag shop','link':'https://shop.example/tags','image':'shop-1.png'},"
            + "{'name':'Sensor store','link':'https://sensors.example/','image':'shop-2.png'}]").getAsJsonArray();
    private static final int DEFAULT_RADIUS = 100;

    private RestServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static RestServer start(int port) throws IOException {
        RestServer server = new RestServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        RestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("REST stand-in on " + server.getBasePath());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBasePath() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A reply other than 200, with its message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            reply = route(ex);
        } catch (Fail f) {
            code = f.code;
            reply = message(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = message(e.toString());
        }
        byte[] out;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            out = (reply == null ? "" : GSON.toJson((JsonElement) reply)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String lang = query.getOrDefault("lang", query.getOrDefault("language", ex.getRequestHeaders().getFirst("Accept-Language")));
        byte[] raw = ex.getRequestBody().readAllBytes();
        String[] seg = path.substring(1).split("/");
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");

        // Calls that need no token.
        switch (method + " " + path) {
            case "POST /user/register":
                return register(json(raw));
            case "POST /user/login":
                return login(json(raw));
            case "POST /user/facebook":
                throw new Fail(401, "The Facebook token could not be verified: Facebook is not reachable from here");
            case "POST /user/forgotPassword":
                return forgotPassword(json(raw));
            case "POST /logException":
                return logException(multipart(ex, raw));
            case "GET /newFaq":
                return faq(query.get("platform"));
            case "GET /shops":
                return shops(host);
            default:
        }
        if (method.equals("GET") && seg[0].equals("files")) {
            return file(seg[1]);
        }

        String email = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (email == null) {
            throw new Fail(401, "Unknown or missing token");
        }
        JsonObject user = users.get(email);
        switch (method + " " + path) {
            case "GET /user":
                return publicUser(user);
            case "PUT /user":
                return updateUser(user, json(raw));
            case "GET /user/backup":
                return backup(email, host);
            case "DELETE /user/account":
                deleteAccount(email);
                return null;
            case "GET /devices/category":
                return categories(lang, host);
            case "GET /devices/device":
                return deviceList(email, lang, host);
            case "POST /devices/device":
                return pairDevice(email, json(raw), lang, host);
            case "PUT /devices/device":
                return updateDevice(email, json(raw), lang, host);
            case "PUT /devices/device/batch":
                return reorder(email, json(raw).getAsJsonArray(), lang, host);
            case "POST /devices/eventBulkData":
                return saveEvents(email, json(raw).getAsJsonArray());
            case "POST /devices/eventFilters":
                return filterEvents(email, json(raw).getAsJsonObject());
            case "POST /devices/eventHistory":
                return eventHistory(email, json(raw).getAsJsonObject());
            case "POST /device/shareList":
                return shareList(email, json(raw).getAsJsonObject());
            case "POST /device/share":
                return share(email, json(raw).getAsJsonObject());
            case "POST /device/shareRemove":
                return removeShare(email, json(raw).getAsJsonObject());
            case "GET /device/limit":
                return mine(limits, email);
            case "POST /device/limit":
                return newLimit(email, json(raw).getAsJsonObject());
            case "GET /user/safeZone":
                return mine(safeZones, email);
            case "POST /user/safeZone":
                return saveSafeZone(email, null, json(raw).getAsJsonObject());
            case "PUT /user/safeZone":
                return saveSafeZone(email, query.get("id"), json(raw).getAsJsonObject());
            case "DELETE /user/safeZone":
                safeZones.remove(owned(safeZones, email, query.get("id")));
                return null;
            case "GET /user/safeZone/defaultRadius":
                return obj("radius", DEFAULT_RADIUS);
            case "GET /user/safeZone/settings":
                return user.get("safeZoneSettings");
            case "PUT /user/safeZone/settings":
                user.add("safeZoneSettings", obj("enabled", json(raw).getAsJsonObject().get("enabled").getAsBoolean()));
                return user.get("safeZoneSettings");
            case "GET /user/nightMode":
                return user.get("nightMode");
            case "PUT /user/nightMode":
                user.add("nightMode", nightMode(json(raw).getAsJsonObject()));
                return user.get("nightMode");
            case "POST /push/register":
                return pushRegister(email, json(raw).getAsJsonObject());
            case "POST /push/requestBeep":
                return requestBeep(email, json(raw).getAsJsonObject());
            case "POST /push/requestRefresh":
                return requestRefresh(email, json(raw).getAsJsonObject());
            case "POST /appEvent":
                JsonObject appEvent = json(raw).getAsJsonObject();
                appEvent.addProperty("email", email);
                appEvent.addProperty("time", OffsetDateTime.now().toString());
                appEvents.add(appEvent);
                return null;
            default:
        }
        if (seg.length == 3 && method.equals("DELETE") && path.startsWith("/devices/device/")) {
            return deleteDevice(email, seg[2]);
        }
        if (seg.length == 3 && method.equals("GET") && path.startsWith("/devices/deviceStatus/")) {
            return deviceStatus(email, seg[2], lang);
        }
        if (seg.length == 4 && path.startsWith("/devices/devicePhoto/")) {
            return photo(email, seg[2], seg[3], method.equals("POST") ? multipart(ex, raw) : null, host);
        }
        if (seg.length == 3 && method.equals("DELETE") && path.startsWith("/device/limit/")) {
            limits.remove(owned(limits, email, seg[2]));
            return null;
        }
        throw new Fail(404, "No such call: " + method + " " + path);
    }

    /// region Users

    private JsonElement register(JsonElement body) {
        JsonObject in = body.getAsJsonObject();
        String email = str(in, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || str(in, "password") == null) {
            throw new Fail(400, "Email and password are required");
        }
        if (users.containsKey(email.toLowerCase())) {
            throw new Fail(403, "This email is already registered");
        }
        JsonObject user = new JsonObject();
        for (String key : new String[] {"email", "password", "platform"}) {
            user.add(key, in.get(key));
        }
        // The app reads both names as always present: empty when none were given.
        for (String key : new String[] {"name", "surname"}) {
            user.addProperty(key, str(in, key) == null ? "" : str(in, key));
        }
        user.addProperty("termsAndConditions", false);
        user.addProperty("privacyPolicy", false);
        user.add("nightMode", nightMode(json("{'from':79200,'to':25200,'allow':false}").getAsJsonObject()));
        user.add("safeZoneSettings", obj("enabled", false));
        users.put(email.toLowerCase(), user);
        return publicUser(user);
    }

    private JsonElement login(JsonElement body) {
        JsonObject in = body.getAsJsonObject();
        JsonObject user = users.get(String.valueOf(str(in, "email")).toLowerCase());
        if (user == null || !user.get("password").getAsString().equals(str(in, "password"))) {
            throw new Fail(401, "Wrong email or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "email").toLowerCase());
        JsonObject out = obj("accessToken", token);
        out.addProperty("email", str(user, "email"));
        return out;
    }

    /** Sets a new password and "mails" it: the mail is printed, since no mail server is here. */
    private JsonElement forgotPassword(JsonElement body) {
        String email = str(body.getAsJsonObject(), "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(403, "Invalid email");
        }
        JsonObject user = users.get(email.toLowerCase());
        if (user == null) {
            throw new Fail(404, "No account with this email");
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        user.addProperty("password", password);
        System.out.println("Mail to " + email + ": your new password is " + password);
        return null;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"email", "name", "surname", "termsAndConditions", "privacyPolicy"}) {
            out.add(key, user.get(key));
        }
        return out;
    }

    private JsonElement updateUser(JsonObject user, JsonElement body) {
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonNull() && List.of("name", "surname", "password", "termsAndConditions", "privacyPolicy").contains(e.getKey())) {
                user.add(e.getKey(), e.getValue());
            }
        }
        return publicUser(user);
    }

    /** Writes everything stored for the user into a JSON file and returns its address. */
    private JsonElement backup(String email, String host) {
        JsonObject all = new JsonObject();
        all.add("user", publicUser(users.get(email)));
        all.add("devices", deviceList(email, "en", host));
        all.add("events", GSON.toJsonTree(events.stream().filter(e -> canSee(email, str(e, "deviceID"))).collect(Collectors.toList())));
        all.add("safeZones", mine(safeZones, email));
        all.add("limits", mine(limits, email));
        all.add("nightMode", users.get(email).get("nightMode"));
        String name = "backup-" + UUID.randomUUID() + ".json";
        files.put(name, GSON.toJson(all).getBytes(StandardCharsets.UTF_8));
        return obj("fileName", host + "/files/" + name);
    }

    private void deleteAccount(String email) {
        List<String> owned = devices.values().stream().filter(d -> email.equals(str(d, "owner"))).map(d -> str(d, "deviceID")).collect(Collectors.toList());
        owned.forEach(id -> deleteDevice(email, id));
        shares.removeIf(s -> email.equals(str(s, "to")));
        safeZones.removeIf(z -> email.equals(str(z, "email")));
        limits.removeIf(l -> email.equals(str(l, "email")));
        pushRegistrations.values().removeIf(p -> email.equals(str(p, "email")));
        tokens.values().removeIf(email::equals);
        users.remove(email);
    }

    /// endregion

    /// region Devices

    private JsonElement categories(String lang, String host) {
        JsonArray out = new JsonArray();
        for (JsonElement c : categories) {
            out.add(category(c.getAsJsonObject().get("id").getAsInt(), lang, host));
        }
        return out;
    }

    private JsonObject category(int id, String lang, String host) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                JsonObject names = c.getAsJsonObject("name");
                JsonObject out = obj("id", id);
                out.add("name", names.has(lang) ? names.get(lang) : names.get("en"));
                out.addProperty("image", host + "/files/category-" + id + ".png");
                return out;
            }
        }
        throw new Fail(404, "No category " + id);
    }

    private boolean canSee(String email, String deviceID) {
        JsonObject device = devices.get(deviceID);
        return device != null && (email.equals(str(device, "owner"))
                || shares.stream().anyMatch(s -> deviceID.equals(str(s, "deviceID")) && email.equals(str(s, "to")) && active(s)));
    }

    private JsonObject ownedDevice(String email, String deviceID) {
        JsonObject device = devices.get(deviceID);
        if (device == null || !email.equals(str(device, "owner"))) {
            throw new Fail(404, "No device " + deviceID + " of yours");
        }
        return device;
    }

    /** The device as the user sees it: their order, whether it is shared to them, its category. */
    private JsonObject deviceView(String email, JsonObject device, String lang, String host) {
        JsonObject out = device.deepCopy();
        out.remove("owner");
        out.addProperty("order", orders.getOrDefault(email + " " + str(device, "deviceID"), 0));
        out.addProperty("share", !email.equals(str(device, "owner")));
        out.add("category", category(device.get("categoryID").getAsInt(), lang, host));
        return out;
    }

    private JsonArray deviceList(String email, String lang, String host) {
        JsonArray out = new JsonArray();
        devices.values().stream().filter(d -> canSee(email, str(d, "deviceID")))
                .map(d -> deviceView(email, d, lang, host))
                .sorted(Comparator.comparingInt(d -> d.get("order").getAsInt()))
                .forEach(out::add);
        return out;
    }

    private JsonElement pairDevice(String email, JsonElement body, String lang, String host) {
        JsonObject in = body.getAsJsonObject();
        String id = str(in, "deviceID");
        if (id == null || str(in, "deviceType") == null) {
            throw new Fail(400, "deviceID and deviceType are required");
        }
        JsonObject device = devices.get(id);
        if (device != null && !email.equals(str(device, "owner"))) {
            throw new Fail(422, "This device is paired with another account");
        }
        if (device == null) {
            device = obj("deviceID", id);
            device.addProperty("owner", email);
            device.addProperty("categoryID", categories.get(0).getAsJsonObject().get("id").getAsInt());
            devices.put(id, device);
        }
        return updateDevice(email, in, lang, host);
    }

    private JsonElement updateDevice(String email, JsonElement body, String lang, String host) {
        JsonObject in = body.getAsJsonObject();
        JsonObject device = ownedDevice(email, str(in, "deviceID"));
        for (String key : new String[] {"name", "deviceType", "firmwareRevision", "hardwareRevision", "categoryID"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                device.add(key, in.get(key));
            }
        }
        if (in.has("order") && !in.get("order").isJsonNull()) {
            orders.put(email + " " + str(device, "deviceID"), in.get("order").getAsInt());
        }
        category(device.get("categoryID").getAsInt(), lang, host);
        return deviceView(email, device, lang, host);
    }

    private JsonElement reorder(String email, JsonArray in, String lang, String host) {
        for (JsonElement e : in) {
            String id = str(e.getAsJsonObject(), "deviceID");
            if (!canSee(email, id)) {
                throw new Fail(404, "No device " + id + " of yours");
            }
            orders.put(email + " " + id, e.getAsJsonObject().get("order").getAsInt());
        }
        return deviceList(email, lang, host);
    }

    /** The owner deletes the device with all its data; one it is shared with leaves it. */
    private JsonElement deleteDevice(String email, String deviceID) {
        if (!canSee(email, deviceID)) {
            throw new Fail(404, "No device " + deviceID + " of yours");
        }
        if (email.equals(str(devices.get(deviceID), "owner"))) {
            devices.remove(deviceID);
            shares.removeIf(s -> deviceID.equals(str(s, "deviceID")));
            events.removeIf(e -> deviceID.equals(str(e, "deviceID")));
            limits.removeIf(l -> deviceID.equals(str(l, "deviceID")));
            orders.keySet().removeIf(k -> k.endsWith(" " + deviceID));
            files.keySet().removeIf(k -> k.startsWith("photo-" + deviceID + "-"));
        } else {
            shares.removeIf(s -> deviceID.equals(str(s, "deviceID")) && email.equals(str(s, "to")));
        }
        return null;
    }

    /** Rows of the device's newest stored values. */
    private JsonElement deviceStatus(String email, String deviceID, String lang) {
        if (!canSee(email, deviceID)) {
            throw new Fail(404, "No device " + deviceID + " of yours");
        }
        boolean cs = "cs".equals(lang);
        JsonArray out = new JsonArray();
        out.add(row(cs ? "Vlastník" : "Owner", str(devices.get(deviceID), "owner")));
        String[][] rows = {{"batteryChange", "battery", "Battery", "Baterie", "%"}, {"temperatureChanged", "value", "Temperature", "Teplota", " °C"},
                {"humidityChanged", "value", "Humidity", "Vlhkost", " %"}, {"connected", "time", "Last connected", "Naposledy připojeno", ""},
                {"disconnected", "time", "Last disconnected", "Naposledy odpojeno", ""}};
        for (String[] r : rows) {
            newest(List.of(deviceID), List.of(r[0]), 1, null, null).stream().filter(e -> e.has(r[1]))
                    .forEach(e -> out.add(row(cs ? r[3] : r[2], e.get(r[1]).getAsString() + r[4])));
        }
        return out;
    }

    private JsonObject row(String name, String value) {
        JsonObject row = obj("name", name);
        row.addProperty("value", value);
        return row;
    }

    private JsonElement photo(String email, String deviceID, String width, Map<String, Object> form, String host) {
        if (!canSee(email, deviceID)) {
            throw new Fail(404, "No device " + deviceID + " of yours");
        }
        if (form != null) {
            files.put("photo-" + deviceID + "-" + width + ".png", (byte[]) form.values().stream().filter(v -> v instanceof byte[]).findFirst()
                    .orElseThrow(() -> new Fail(400, "No file"))); // a later upload replaces the last one
            return null;
        }
        String name = files.keySet().stream().filter(k -> k.startsWith("photo-" + deviceID + "-")).findFirst().orElse(null);
        return obj("filename", name == null ? null : host + "/files/" + name);
    }

    /// endregion

    /// region Events

    /** Keeps the events of the user's devices; those of devices unknown here are dropped. */
    private JsonElement saveEvents(String email, JsonArray in) {
        in.forEach(e -> time(str(e.getAsJsonObject(), "time")));
        in.forEach(e -> {
            if (canSee(email, str(e.getAsJsonObject(), "deviceID"))) {
                events.add(e.getAsJsonObject());
            }
        });
        return null;
    }

    /** The newest count events of each device and type, in the range (missing ends are open). */
    private List<JsonObject> newest(List<String> deviceIDs, List<String> types, int count, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : deviceIDs) {
            for (String type : types) {
                events.stream().filter(e -> id.equals(str(e, "deviceID")) && type.equalsIgnoreCase(str(e, "eventType")) && inRange(e, from, to))
                        .sorted(Comparator.comparing((JsonObject e) -> time(str(e, "time"))).reversed())
                        .limit(count).forEach(out::add);
            }
        }
        return out;
    }

    private boolean inRange(JsonObject event, String from, String to) {
        OffsetDateTime t = time(str(event, "time"));
        return (from == null || !t.isBefore(time(from))) && (to == null || !t.isAfter(time(to)));
    }

    private JsonElement filterEvents(String email, JsonObject in) {
        List<String> ids = strings(in.get("device")).stream().filter(id -> canSee(email, id)).collect(Collectors.toList());
        JsonObject range = in.has("dateRange") && in.get("dateRange").isJsonObject() ? in.getAsJsonObject("dateRange") : new JsonObject();
        int count = in.has("count") && !in.get("count").isJsonNull() ? in.get("count").getAsInt() : Integer.MAX_VALUE;
        return GSON.toJsonTree(newest(ids, strings(in.get("eventType")), count, str(range, "from"), str(range, "to")));
    }

    private JsonElement eventHistory(String email, JsonObject in) {
        String id = str(in, "deviceID");
        if (!canSee(email, id)) {
            throw new Fail(404, "No device " + id + " of yours");
        }
        JsonObject range = in.has("dateRange") && in.get("dateRange").isJsonObject() ? in.getAsJsonObject("dateRange") : new JsonObject();
        List<JsonObject> found = newest(List.of(id), List.of(str(in, "eventType")), Integer.MAX_VALUE, str(range, "from"), str(range, "to"));
        found.sort(Comparator.comparing(e -> time(str(e, "time"))));
        return GSON.toJsonTree(found);
    }

    /// endregion

    /// region Sharing

    private boolean active(JsonObject share) {
        OffsetDateTime now = OffsetDateTime.now();
        return (str(share, "start") == null || !now.isBefore(time(str(share, "start"))))
                && (str(share, "end") == null || !now.isAfter(time(str(share, "end"))));
    }

    private JsonObject shareView(String email, JsonObject share) {
        JsonObject out = share.deepCopy();
        out.remove("from");
        out.remove("to");
        out.addProperty("type", email.equals(str(share, "to")) ? "forme" : "fromme");
        out.add("shareFrom", publicUser(users.get(str(share, "from"))));
        out.add("shareTo", publicUser(users.get(str(share, "to"))));
        return out;
    }

    private JsonElement shareList(String email, JsonObject in) {
        String id = str(in, "deviceID");
        boolean forMe = "forme".equals(str(in, "type"));
        boolean activeOnly = in.has("active") && in.get("active").getAsInt() == 1;
        JsonArray out = new JsonArray();
        shares.stream().filter(s -> (id == null || id.equals(str(s, "deviceID")))
                        && (email.equals(str(s, "to")) || (!forMe && email.equals(str(s, "from"))))
                        && (!activeOnly || active(s)))
                .forEach(s -> out.add(shareView(email, s)));
        return out;
    }

    private JsonElement share(String email, JsonObject in) {
        String id = str(in, "deviceID");
        String to = String.valueOf(str(in, "email")).toLowerCase();
        ownedDevice(email, id);
        if (to.equals(email)) {
            throw new Fail(406, "You can't share a device with yourself");
        }
        if (!users.containsKey(to)) {
            throw new Fail(404, "No account with this email");
        }
        if (shares.stream().anyMatch(s -> id.equals(str(s, "deviceID")) && to.equals(str(s, "to")))) {
            throw new Fail(403, "The device is already shared with this account");
        }
        JsonObject share = obj("ID", nextId++);
        share.addProperty("deviceID", id);
        share.addProperty("from", email);
        share.addProperty("to", to);
        for (String key : new String[] {"start", "end", "push"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                share.add(key, in.get(key));
            }
        }
        shares.add(share);
        orders.put(to + " " + id, (int) devices.keySet().stream().filter(d -> canSee(to, d)).count() - 1);
        if (share.has("push") && share.get("push").getAsBoolean()) {
            push(r -> to.equals(str(r, "email")), obj("action", "refresh"));
        }
        return shareView(email, share);
    }

    /** Either party may remove a share. */
    private JsonElement removeShare(String email, JsonObject in) {
        JsonObject share = shares.stream().filter(s -> str(s, "ID").equals(str(in, "ID"))
                && (email.equals(str(s, "from")) || email.equals(str(s, "to")))).findFirst()
                .orElseThrow(() -> new Fail(404, "No such share"));
        shares.remove(share);
        if (in.has("push") && in.get("push").getAsBoolean()) {
            String other = email.equals(str(share, "to")) ? str(share, "from") : str(share, "to");
            push(r -> other.equals(str(r, "email")), obj("action", "refresh"));
        }
        return null;
    }

    /// endregion

    /// region Safe zones, night mode, limits

    /** The records of the user, without the owner mark. */
    private JsonArray mine(List<JsonObject> records, String email) {
        JsonArray out = new JsonArray();
        records.stream().filter(r -> email.equals(str(r, "email"))).map(r -> {
            JsonObject o = r.deepCopy();
            o.remove("email");
            return o;
        }).forEach(out::add);
        return out;
    }

    private JsonObject owned(List<JsonObject> records, String email, String id) {
        return records.stream().filter(r -> email.equals(str(r, "email")) && str(r, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "No record " + id + " of yours"));
    }

    private JsonElement saveSafeZone(String email, String id, JsonObject in) {
        if (!in.has("location") || !in.get("location").isJsonObject() || !in.has("radius")) {
            throw new Fail(400, "location and radius are required");
        }
        JsonObject zone = id == null ? null : owned(safeZones, email, id);
        in.addProperty("id", zone == null ? nextId++ : zone.get("id").getAsInt());
        in.addProperty("email", email);
        if (!in.has("wifiName") || in.get("wifiName").isJsonNull()) {
            in.addProperty("wifiName", "");
        }
        if (zone == null) {
            safeZones.add(in);
        } else {
            safeZones.set(safeZones.indexOf(zone), in);
        }
        return mine(List.of(in), email).get(0);
    }

    private JsonObject nightMode(JsonObject in) {
        int from = in.get("from").getAsInt();
        int to = in.get("to").getAsInt();
        if (from < 0 || from >= 86400 || to < 0 || to >= 86400) {
            throw new Fail(400, "from and to are seconds after midnight");
        }
        JsonObject out = obj("from", from);
        out.addProperty("to", to);
        out.addProperty("allow", in.has("allow") && in.get("allow").getAsBoolean());
        return out;
    }

    private JsonElement newLimit(String email, JsonObject in) {
        if (!canSee(email, str(in, "deviceID")) || str(in, "eventType") == null || str(in, "type") == null) {
            throw new Fail(400, "A device of yours, eventType and type are required");
        }
        JsonObject limit = in.deepCopy();
        limit.addProperty("id", nextId++);
        limit.addProperty("email", email);
        limits.add(limit);
        return mine(List.of(limit), email).get(0);
    }

    /// endregion

    /// region FAQ, shops, files

    private JsonElement faq(String platform) {
        JsonArray out = new JsonArray();
        for (JsonElement e : faq) {
            String p = str(e.getAsJsonObject(), "platform");
            if (p.equals("all") || p.equalsIgnoreCase(platform)) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("platform");
                out.add(c);
            }
        }
        return out;
    }

    private JsonElement shops(String host) {
        JsonArray out = new JsonArray();
        for (JsonElement e : shops) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("image", host + "/files/" + str(s, "image"));
            out.add(s);
        }
        return out;
    }

    /** A stored file, or a category/shop image drawn as a plain square of its colour. */
    private Object file(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        if (!name.matches("(category|shop)-\\d+\\.png")) {
            throw new Fail(404, "No file " + name);
        }
        int n = Integer.parseInt(name.replaceAll("\\D", ""));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = name.startsWith("shop") ? Color.getHSBColor(n / 7f, 0.6f, 0.9f)
                : Color.decode(str(categories.get(n - 1).getAsJsonObject(), "color"));
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /// endregion

    /// region Push, logs

    /**
     * Sends a data push to the registered phones that match: kept in pushes, {to, data}, since FCM
     * can't be reached here. The app reads "action" and "deviceId"; any push makes it refresh.
     */
    private void push(Predicate<JsonObject> registration, JsonObject data) {
        pushRegistrations.values().stream().filter(registration).forEach(r -> {
            JsonObject message = obj("to", str(r, "token"));
            message.add("data", data);
            pushes.add(message);
        });
    }

    private JsonElement pushRegister(String email, JsonObject in) {
        if (str(in, "deviceID") == null || str(in, "token") == null) {
            throw new Fail(400, "deviceID and token are required");
        }
        in.addProperty("email", email);
        pushRegistrations.put(str(in, "deviceID"), in);
        return null;
    }

    /** Asks the other phones that see the device to make it beep. */
    private JsonElement requestBeep(String email, JsonObject in) {
        String id = str(in, "deviceID");
        if (!canSee(email, id)) {
            throw new Fail(404, "No device " + id + " of yours");
        }
        JsonObject data = obj("action", "beep");
        data.addProperty("deviceId", id);
        push(r -> !str(r, "deviceID").equals(str(in, "senderDeviceID")) && canSee(str(r, "email"), id), data);
        return null;
    }

    /** Asks every other phone of the user to refresh. */
    private JsonElement requestRefresh(String email, JsonObject in) {
        push(r -> email.equals(str(r, "email")) && !str(r, "deviceID").equals(str(in, "senderDeviceID")), obj("action", "refresh"));
        return null;
    }

    private JsonElement logException(Map<String, Object> form) {
        JsonObject log = new JsonObject();
        for (Map.Entry<String, Object> e : form.entrySet()) {
            if (e.getValue() instanceof byte[]) {
                String name = "log-" + UUID.randomUUID() + ".zip";
                files.put(name, (byte[]) e.getValue());
                log.addProperty(e.getKey(), name);
            } else {
                log.addProperty(e.getKey(), (String) e.getValue());
            }
        }
        logs.add(log);
        return null;
    }

    /// endregion

    /// region Parsing

    private static JsonElement json(String text) {
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static JsonElement json(byte[] raw) {
        if (raw.length == 0) {
            throw new Fail(400, "A JSON body is required");
        }
        return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject message(String text) {
        return obj("message", text);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static OffsetDateTime time(String text) {
        if (text == null) {
            throw new Fail(400, "A time is required");
        }
        return OffsetDateTime.parse(text, TIME);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return out;
    }

    /** multipart/form-data: text fields as Strings, file fields as bytes. */
    private static Map<String, Object> multipart(HttpExchange ex, byte[] raw) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!type.contains("boundary=")) {
            throw new Fail(400, "A multipart/form-data body is required");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, Object> form = new LinkedHashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            form.put(name, headers.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
        }
        return form;
    }

    /// endregion
}
