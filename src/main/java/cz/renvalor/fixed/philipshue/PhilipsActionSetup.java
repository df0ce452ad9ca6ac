package cz.renvalor.fixed.philipshue;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The Hue key-press action of a tag: the bridge, its token and the state each light is switched
 * to. Stored as JSON in the device prefs.
 */
public class PhilipsActionSetup {
    private String hostName;
    private String name;
    private String token;
    private HashMap<String, PhilipsHueStateEnum> lightsState = new HashMap<>();

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Keyed by light index; the map itself, so changes to it are kept.
     */
    public Map<String, PhilipsHueStateEnum> getLightsState() {
        return lightsState;
    }

    public String serializeToString() {
        return new Gson().toJson(this);
    }

    /**
     * A null string yields an empty setup.
     */
    public static PhilipsActionSetup deserializeFromString(String json) {
        if (json == null) {
            return new PhilipsActionSetup();
        }
        return new Gson().fromJson(json, PhilipsActionSetup.class);
    }
}
