/*
 * Persists per-device preferences as Gson JSON strings in private shared preferences, keyed by
 * device id, and the preferred map type under a fixed key. The preferences file name matches the
 * one UserManager uses, so device ids share a key space with the user keys stored there.
 */
package cz.renvalor.fixed.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;

public class UserDefaultsManager {

    private static final UserDefaultsManager instance = new UserDefaultsManager();
    private static final String SHARED_PREFS_KEY = "cz.renvalor.fixed.shared.preferences";
    private static final String MAP_TYP_KEY = "map_type";

    private SharedPreferences sharedPreferences = FixedApplication.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);

    private UserDefaultsManager() {

    }

    public static UserDefaultsManager getInstance() {
        return instance;
    }

    /**
     * Gson returns null for a null string, so an id with nothing stored gets fresh default
     * preferences. These defaults are not saved until updateDevicePrefs is called with them.
     */
    public DevicePrefs getOrCreateDevicePrefs(String deviceId) {
        String deviceSettingsJsonString = sharedPreferences.getString(deviceId, null);
        DevicePrefs devicePrefs = new Gson().fromJson(deviceSettingsJsonString, DevicePrefs.class);
        if (devicePrefs != null) {
            return devicePrefs;
        } else {
            // Create new device prefs for device id
            return new DevicePrefs(deviceId, false, false, true, false);

        }
    }

    public void updateDevicePrefs(DevicePrefs devicePrefs) {
        String deviceSettingsJsonString = new Gson().toJson(devicePrefs);
        // The prefs' own id is the storage key, overwriting any earlier JSON for that device.
        // apply writes to disk asynchronously.
        sharedPreferences.edit().putString(devicePrefs.getId(), deviceSettingsJsonString).apply();
    }

    public int getPreferredMapType() {
        // Returns the normal map type until a map type has been saved.
        return sharedPreferences.getInt(MAP_TYP_KEY, GoogleMap.MAP_TYPE_NORMAL);
    }

    public void setPreferredMapType(int mapType) {
        sharedPreferences.edit().putInt(MAP_TYP_KEY, mapType).apply();
    }
}
