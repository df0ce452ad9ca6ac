/*
 * Talks to lighting bridges over their HTTP API: it finds bridges on the network, obtains a
 * username from one, lists its lights and switches a light on or off. Every request goes through
 * one shared OkHttp client with 2-second timeouts and runs asynchronously, returning results
 * through Consumer callbacks. Discovery fetches a bridge list, pings each bridge and keeps only
 * those that answered. authorizeBridge supplies the username that getLights and putLight put into
 * their URLs. Completions are posted to the UI thread except pingBridge's, which runs on the
 * network callback thread.
 */
package cz.renvalor.fixed.philipshue;

import android.bluetooth.BluetoothAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import cz.renvalor.fixed.utils.DispatchGroup;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import mvvm.Dispatcher;

import okio.BufferedSink;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhilipsHueManager {

    /**
     * Created eagerly, so every caller shares one client and its connection pool.
     */
    private static final PhilipsHueManager instance = new PhilipsHueManager();

    private OkHttpClient httpClient;

    private Logger log;

    public static PhilipsHueManager getInstance() {
        return instance;
    }

    private PhilipsHueManager() {
        log = LoggerFactory.getLogger(getClass());

        httpClient = new OkHttpClient();
        // The short connect, read and write timeouts apply to every call, including the discovery
        // pings, so a bridge that answers slowly counts as unreachable.
        httpClient.setConnectTimeout(2, TimeUnit.SECONDS);
        httpClient.setReadTimeout(2, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(2, TimeUnit.SECONDS);
    }

    public void discoverBridges(Consumer<List<PhilipsBridge>> completion) {
        // The discovery address can be replaced through the hue.discovery system property;
        // otherwise the built-in public discovery service is used.
        Request request = new Request.Builder()
                .method("GET", null)
                .url(System.getProperty("hue.discovery", "https://discovery.meethue.com"))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On a network failure discovery only logs, and the completion is never called.
                log.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String responseStr = response.body().string();
                // Gson maps each array entry through the field annotations on PhilipsBridge.
                ArrayList<PhilipsBridge> bridges = new Gson().fromJson(responseStr, new TypeToken<ArrayList<PhilipsBridge>>() {
                }.getType());

                ArrayList<PhilipsBridge> validBridges = new ArrayList<>();
                // Counts pings still in flight, so the result is delivered only after every bridge
                // has answered or failed.
                DispatchGroup dispatchGroup = new DispatchGroup();

                for (PhilipsBridge bridge : bridges) {
                    // Entering before each ping starts keeps the count above zero until all pings
                    // are issued, even if an early ping finishes quickly.
                    dispatchGroup.enter();
                    pingBridge(bridge.getHostName(), connected -> {
                        if (connected) {
                            // Ping callbacks can arrive concurrently on different network threads,
                            // so additions to the shared list are serialized.
                            synchronized (validBridges) {
                                validBridges.add(bridge);
                            }
                        }

                        dispatchGroup.leave();
                    });
                }

                // Runs once every entered ping has left, then hands the reachable bridges to the
                // caller on the UI thread.
                dispatchGroup.notify(new Runnable() {
                    @Override
                    public void run() {
                        Dispatcher.runOnUIthread(() -> completion.accept(validBridges));
                    }
                });
            }
        });
    }

    /**
     * Asks the bridge at ipAddress for a new username. The completion receives the username on
     * success and null when the bridge reports error type 101. Other replies and network failures
     * never reach the completion.
     */
    public void authorizeBridge(String ipAddress, Consumer<String> completion) {
        Request request = new Request.Builder()
                .method("POST", new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/json");
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // Built with Gson so the adapter name is escaped properly
                        JsonObject body = new JsonObject();
                        // The device type sent to the bridge is a fixed prefix followed by this
                        // phone's Bluetooth adapter name.
                        body.addProperty("devicetype", "FIXEDSMART#" + BluetoothAdapter.getDefaultAdapter().getName());

                        String message = body.toString();
                        sink.writeString(message, Charset.defaultCharset());
                    }
                })
                .url(String.format("http://%s/api", ipAddress))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                log.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String responseStr = response.body().string();

                // The bridge answers with a JSON array, and only its first element is examined.
                JsonArray array = JsonParser.parseString(responseStr).getAsJsonArray();

                if (array.size() > 0) {
                    JsonObject object = array.get(0).getAsJsonObject();
                    if (object.has("error")) {
                        JsonObject errorObject = object.get("error").getAsJsonObject();
                        if (errorObject.has("type")) {
                            int errorType = errorObject.get("type").getAsInt();
                            // Only this error type is passed on, as a null username; any other
                            // error type produces no callback.
                            if (errorType == 101) {
                                Dispatcher.runOnUIthread(() -> completion.accept(null));
                            }
                        }
                    } else if (object.has("success")) {
                        JsonObject successObject = object.get("success").getAsJsonObject();
                        if (successObject.has("username")) {
                            String username = successObject.get("username").getAsString();
                            // For example, a reply of [{"success":{"username":"abc"}}] delivers
                            // "abc".
                            Dispatcher.runOnUIthread(() -> completion.accept(username));
                        }
                    }
                }
            }
        });
    }

    /**
     * Any HTTP response counts as reachable, whatever its status. Only an I/O failure, a timeout
     * included, reports false. The completion runs directly on OkHttp's callback thread rather
     * than the UI thread.
     */
    public void pingBridge(String ipAddress, Consumer<Boolean> completion) {
        Request request = new Request.Builder()
                .url(String.format("http://%s/api", ipAddress))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                completion.accept(false);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Closing the unread body releases the connection back to the shared client.
                response.body().close();
                completion.accept(true);
            }
        });
    }

    /**
     * Lists a bridge's lights using a username from authorizeBridge. The bridge returns an object
     * keyed by light id, and each entry becomes a PhilipsLight of id and name, in the order the
     * response lists them. For example, {"1":{"name":"Desk"}} yields one light with id "1" and
     * name "Desk".
     */
    public void getLights(String ipAddress, String username, Consumer<List<PhilipsLight>> completion) {
        Request request = new Request.Builder()
                .method("GET", null)
                .url(String.format("http://%s/api/%s/lights", ipAddress, username))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                log.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String responseStr = response.body().string();

                JsonElement root = JsonParser.parseString(responseStr);
                // A non-object reply, such as an error array, is logged and the completion is
                // never called.
                if (!root.isJsonObject()) {
                    log.error(responseStr);
                    return;
                }
                JsonObject rootObject = root.getAsJsonObject();

                List<PhilipsLight> lights = new ArrayList<>();

                for (Map.Entry<String, JsonElement> element : rootObject.entrySet()) {
                    // Each value must be an object with a name field.
                    JsonObject object = element.getValue().getAsJsonObject();
                    lights.add(new PhilipsLight(element.getKey(),object.get("name").getAsString()));
                }

                Dispatcher.runOnUIthread(() -> completion.accept(lights));
            }
        });
    }

    /**
     * Switches one light on or off. The completion gets true for any HTTP response, without
     * checking its status, and false on an I/O failure; both results are posted to the UI thread.
     */
    public void putLight(String ipAddress, String username, String lightId, Boolean state, Consumer<Boolean> completion) {
        Request request = new Request.Builder()
                .method("PUT", new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/json");
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        String tmp = "{\"on\":%s}";

                        // A state of true produces the body {"on":true}.
                        String message = String.format(tmp, state.toString());
                        sink.writeString(message, Charset.defaultCharset());
                    }
                })
                .url(String.format("http://%s/api/%s/lights/%s/state", ipAddress, username, lightId))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                log.error(e.toString());

                Dispatcher.runOnUIthread(() -> completion.accept(false));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                response.body().close();

                Dispatcher.runOnUIthread(() -> completion.accept(true));
            }
        });
    }
}
