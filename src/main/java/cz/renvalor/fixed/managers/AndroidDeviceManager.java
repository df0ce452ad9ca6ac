/*
 * Provides a per-installation device identifier, wrapped in an AndroidDevice, through an eagerly
 * built singleton. The instance is created when the class loads, so FixedApplication.getInstance()
 * must already be available by then.
 */
package cz.renvalor.fixed.managers;

import android.content.Context;
import android.content.SharedPreferences;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.ble.AndroidDevice;

import java.util.UUID;

public class AndroidDeviceManager
{
    private static final String SHARED_PREFS_KEY = "cz.renvalor.fixed.shared.preferences.device";

    private static final AndroidDeviceManager instance = new AndroidDeviceManager();

    private static final String DEVICE_TOKEN_KEY = "device_token";

    private SharedPreferences sharedPreferences = null;
    private AndroidDeviceManager()
    {
        sharedPreferences = FixedApplication.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
        // The random UUID is only a fallback for a first run. Committing it back means every later
        // launch reads the same token until the preferences are cleared.
        String deviceToken = sharedPreferences.getString(DEVICE_TOKEN_KEY, UUID.randomUUID().toString());
        sharedPreferences.edit().putString(DEVICE_TOKEN_KEY, deviceToken).commit();

        current = new AndroidDevice(deviceToken);
    }

    public static AndroidDeviceManager getInstance()
    {
        return instance;
    }

    AndroidDevice current = null;
    public AndroidDevice getCurrent()
    {
        return current;
    }
}
